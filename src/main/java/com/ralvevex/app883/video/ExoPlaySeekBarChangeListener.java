/*
 * Bridges a SeekBar to ExoVideoPlayer. While the user drags the thumb it raises the shared
 * dragging flag. On release it clears the flag and seeks the player to the bar's progress, taken
 * as milliseconds. Progress changes during the drag are ignored.
 */
package com.ralvevex.app883.video;

import android.widget.SeekBar;

import java.util.concurrent.atomic.AtomicBoolean;

public class ExoPlaySeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final ExoVideoPlayer mPlayer;
    private final AtomicBoolean mDraggingFlag;

    public ExoPlaySeekBarChangeListener(ExoVideoPlayer player, AtomicBoolean draggingFlag) {
        this.mPlayer = player;
        mDraggingFlag = draggingFlag;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mDraggingFlag.set(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mDraggingFlag.set(false);
        mPlayer.seekTo(seekBar.getProgress());
    }
}
