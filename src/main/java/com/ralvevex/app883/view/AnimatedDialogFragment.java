/*
 * Gives every subclass dialog the fade in and out of the DialogAnimation style by setting its
 * window animations once the activity exists.
 */
package com.ralvevex.app883.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.ralvevex.app883.R;
import com.ralvevex.app883.base.dialogfragment.BaseDialogFragment;

/**
 * Dialog fragment whose window fades in and out.
 */
public abstract class AnimatedDialogFragment extends BaseDialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() returns null when the fragment is not shown as a dialog, and then nothing is
        // changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }
    }
}
