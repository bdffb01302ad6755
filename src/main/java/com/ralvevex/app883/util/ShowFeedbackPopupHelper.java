/*
 * Shows the feedback dialog for a model unless a fragment with the dialog's tag is already in the
 * manager, which keeps repeated calls from stacking dialogs.
 */
package com.ralvevex.app883.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralvevex.app883.fragment.questions.FeedbackDialogFragment;
import com.ralvevex.app883.model.feedback.FeedbackModel;

public class ShowFeedbackPopupHelper {

    public static void showFeedbackPopup(FragmentManager fragmentManager, FeedbackModel feedbackModel) {
        Fragment dialogFragment = fragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG);
        if (dialogFragment == null) {
            FeedbackDialogFragment feedbackDialogFragment = FeedbackDialogFragment.newInstance(feedbackModel);
            feedbackDialogFragment.show(fragmentManager, FeedbackDialogFragment.TAG);
        }
    }
}
