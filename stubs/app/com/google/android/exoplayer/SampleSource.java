// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer): where a renderer's samples come from.
package com.google.android.exoplayer;

public interface SampleSource {
}
