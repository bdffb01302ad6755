/*
 * Snapshots a button's enabled flag and progress when constructed; saveProgress refreshes only the
 * progress. checkState compares the button against the snapshot: if progress differs, it passes
 * the button's current progress back to setProgress. Otherwise, if the enabled flag differs, it
 * does the same with setEnabled.
 */
package com.ralvevex.app883.view.cpb;

class StateManager {

    private boolean mIsEnabled;
    private int mProgress;

    public StateManager(CircularProgressButton button) {
        mIsEnabled = button.isEnabled();
        mProgress = button.getProgress();
    }

    public void saveProgress(CircularProgressButton button) {
        mProgress = button.getProgress();
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public int getProgress() {
        return mProgress;
    }

    public void checkState(CircularProgressButton button) {
        if (button.getProgress() != getProgress()) {
            button.setProgress(button.getProgress());
        } else if (button.isEnabled() != isEnabled()) {
            button.setEnabled(button.isEnabled());
        }
    }
}
