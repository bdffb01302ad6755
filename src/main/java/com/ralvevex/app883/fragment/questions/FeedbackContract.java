/*
 * Declares the two-way contract for sending feedback: the view callbacks for a send's success or
 * error, and the abstract presenter operation that submits one AnswerModel.
 */
package com.ralvevex.app883.fragment.questions;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.feedback.AnswerModel;

interface FeedbackContract {

    interface View {
        void showErrorToast(@StringRes Integer resourceId, String message);
        void onSendFeedbackSuccess();
    }

    abstract class Presenter extends BasePresenter {
        abstract void sendFeedback(AnswerModel answerModel);
    }

}
