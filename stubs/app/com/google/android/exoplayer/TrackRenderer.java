// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer): what renders one track.
package com.google.android.exoplayer;

public abstract class TrackRenderer {
}
