// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing. It reports STATE_READY once prepared and its play/pause state to its
// listeners on the main thread; position is where it was last sought to, duration 0.
package com.google.android.exoplayer;

public interface ExoPlayer {

    int STATE_IDLE = 1;
    int STATE_READY = 4;
    int STATE_ENDED = 5;

    interface Listener {

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayWhenReadyCommitted();

        void onPlayerError(ExoPlaybackException error);
    }

    final class Factory {

        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount) {
            return new ExoPlayerImpl();
        }
    }

    void prepare(TrackRenderer... renderers);

    void addListener(Listener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    void stop();

    void release();

    void sendMessage(TrackRenderer target, int messageType, Object message);

    long getDuration();

    long getCurrentPosition();
}
