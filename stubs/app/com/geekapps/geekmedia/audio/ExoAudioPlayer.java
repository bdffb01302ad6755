// Stand-in for ExoAudioPlayer of com.geekapps.geekmedia (the maker's audio player library, not served):
// a plain player that plays nothing; play() reports the source prepared (duration 0), then played to its end,
// on the main thread.
package com.geekapps.geekmedia.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geekapps.geekmedia.OnPreparedListener;
import com.geekapps.geekmedia.OnProgressChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ExoAudioPlayer {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final List<OnProgressChangeListener> mOnProgressChangeListeners = new ArrayList<>();
    private final List<OnPreparedListener> mOnPreparedListeners = new ArrayList<>();
    private String mSource;

    private ExoAudioPlayer() {
    }

    public static ExoAudioPlayer from(Context context) {
        return new ExoAudioPlayer();
    }

    public void play(String source) {
        mSource = source;
        UI_HANDLER.post(() -> {
            if (mSource != null && mSource.equals(source)) {
                for (OnPreparedListener listener : new ArrayList<>(mOnPreparedListeners)) {
                    listener.onPrepared();
                }
                for (OnProgressChangeListener listener : new ArrayList<>(mOnProgressChangeListeners)) {
                    listener.onProgressChanged(getDuration());
                }
            }
        });
    }

    public void stop() {
        mSource = null;
    }

    public int getDuration() {
        return 0;
    }

    public void addOnProgressChangeListener(OnProgressChangeListener listener) {
        mOnProgressChangeListeners.add(listener);
    }

    public void removeOnProgressChangeListener(OnProgressChangeListener listener) {
        mOnProgressChangeListeners.remove(listener);
    }

    public void addOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListeners.add(listener);
    }
}
