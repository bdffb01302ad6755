/*
 * Playback controls that also receive animation frames and player progress, as AudioView
 * implements together.
 */
package com.ralvevex.app883.view.audioplayer;

import android.animation.ValueAnimator;

import com.geekapps.geekmedia.OnProgressChangeListener;

public interface AudioViewController extends ValueAnimator.AnimatorUpdateListener, OnProgressChangeListener {
    void play();
    void stop();
    void setDuration(int durationMs);
}
