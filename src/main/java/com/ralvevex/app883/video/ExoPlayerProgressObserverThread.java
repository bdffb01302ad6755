/*
 * Background thread that posts the player's position in milliseconds to the listener on the main
 * thread every 50 ms. It runs only while playWhenReady stays true and the thread is not
 * interrupted. An interrupt or a false playWhenReady ends it quietly, so each restart needs a new
 * thread.
 */
package com.ralvevex.app883.video;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.ExoPlayer;

public class ExoPlayerProgressObserverThread extends Thread {

    private final static int PERIOD = 50;
    private final static Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final ExoPlayer mPlayer;
    private final ExoVideoPlayer.OnProgressChangeListener mListener;

    public ExoPlayerProgressObserverThread(ExoPlayer player, ExoVideoPlayer.OnProgressChangeListener listener) {
        mPlayer = player;
        mListener = listener;
    }

    @Override
    public void run() {
        try {
            while (!Thread.interrupted() && mPlayer.getPlayWhenReady()) {
                UI_HANDLER.post(() -> mListener.onProgressChanged((int) mPlayer.getCurrentPosition()));
                Thread.sleep(PERIOD);
            }
        } catch (InterruptedException e) {
        }
    }
}
