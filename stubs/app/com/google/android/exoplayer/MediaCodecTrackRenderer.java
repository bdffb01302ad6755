// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer): a renderer that would decode with MediaCodec.
package com.google.android.exoplayer;

import android.media.MediaCodec;

public abstract class MediaCodecTrackRenderer extends TrackRenderer {

    public interface EventListener {

        void onDecoderInitializationError(DecoderInitializationException e);

        void onCryptoError(MediaCodec.CryptoException e);

        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    }

    public static class DecoderInitializationException extends Exception {

        public DecoderInitializationException(String message) {
            super(message);
        }
    }
}
