// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer): the choice of decoder.
package com.google.android.exoplayer;

public interface MediaCodecSelector {

    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
