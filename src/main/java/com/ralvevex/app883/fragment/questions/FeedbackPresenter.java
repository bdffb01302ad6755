/*
 * Sends the collected answers through the host's RequestManager and reports the outcome back to
 * the dialog through the FeedbackContract.View callbacks.
 */
package com.ralvevex.app883.fragment.questions;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.feedback.AnswerModel;

import okhttp3.ResponseBody;

class FeedbackPresenter extends FeedbackContract.Presenter {

    private final RequestManager mRequestManager;
    private final FeedbackContract.View mView;

    /**
     * Keeps the fragment only as its View interface and takes the request manager from the host
     * MenuController.
     */
    FeedbackPresenter(FeedbackDialogFragment feedbackDialogFragment, MenuController menuController) {
        mView = feedbackDialogFragment;
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void sendFeedback(AnswerModel answerModel) {
        // Success and error are forwarded unchanged; the view decides whether an error rolls back
        // the last step.
        ResponseSubscriber<ResponseBody> s = new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                mView.onSendFeedbackSuccess();
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer resourceId, String message) {
                mView.showErrorToast(resourceId, message);
            }
        };

        // The subscription returned by sendAnswers is handed to the base presenter through
        // addSubscription.
        addSubscription(mRequestManager.sendAnswers(answerModel, s));
    }

}
