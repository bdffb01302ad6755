// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer); this stand-in never raises it.
package com.google.android.exoplayer;

public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }
}
