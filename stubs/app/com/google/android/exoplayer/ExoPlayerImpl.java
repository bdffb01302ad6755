// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer).
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements ExoPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    private volatile boolean mPlayWhenReady;
    private volatile int mPlaybackState = STATE_IDLE;
    private volatile long mPositionMs;

    ExoPlayerImpl() {
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        // ExoPlayer 1.x prepare first enters STATE_PREPARING and reaches STATE_READY only once its
        // renderers are prepared. This stub ignores the renderers and goes straight to
        // STATE_READY, which listeners hear on a later main-thread message.
        mPlaybackState = STATE_READY;
        notifyStateChanged();
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady != playWhenReady) {
            mPlayWhenReady = playWhenReady;
            notifyStateChanged();
            mHandler.post(() -> {
                for (Listener listener : mListeners) {
                    listener.onPlayWhenReadyCommitted();
                }
            });
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        mPositionMs = Math.max(0, positionMs);
    }

    @Override
    public void stop() {
        mPlaybackState = STATE_IDLE;
        notifyStateChanged();
    }

    @Override
    public void release() {
        mPlayWhenReady = false;
        mListeners.clear();
    }

    @Override
    public void sendMessage(TrackRenderer target, int messageType, Object message) {
        // nothing renders: surfaces and volumes are not used
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return mPositionMs;
    }

    private void notifyStateChanged() {
        boolean playWhenReady = mPlayWhenReady;
        int playbackState = mPlaybackState;
        mHandler.post(() -> {
            for (Listener listener : mListeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        });
    }
}
