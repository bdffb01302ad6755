// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer): the audio renderer.
package com.google.android.exoplayer;

public class MediaCodecAudioTrackRenderer extends MediaCodecTrackRenderer {

    public static final int MSG_SET_VOLUME = 1;

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector) {
    }
}
