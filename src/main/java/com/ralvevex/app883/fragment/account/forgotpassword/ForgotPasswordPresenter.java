/*
 * Sends a forgot-password request for an email and passes the outcome to the view. The constructor
 * reads the request manager and app id from the MenuController once. requestForgotPassword sends
 * both, with the email, through RequestManager and registers the returned subscription with the
 * base presenter.
 */
package com.ralvevex.app883.fragment.account.forgotpassword;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;

import okhttp3.ResponseBody;

import timber.log.Timber;

class ForgotPasswordPresenter extends ForgotPasswordContract.Presenter {

    private final ForgotPasswordContract.View mView;

    private final RequestManager mRequestManager;
    private final int mAppId;

    ForgotPasswordPresenter(ForgotPasswordContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
        mAppId = menuController.appId();
    }

    @Override
    public void requestForgotPassword(String email) {
        Timber.d("requestForgotPassword");
        addSubscription(mRequestManager.forgotPassword(mAppId, email, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                Timber.d("forgotPassword, onSuccess");
                mView.onForgotRequestSuccess();
            }

            @Override
            public void onError(RetrofitException error, Integer errorMessageRes, String errorMessage) {
                Timber.e("forgotPassword, onError");
                // On success the response body is ignored. On error, the resource id and text from
                // ResponseSubscriber go to the view unchanged, for it to render.
                mView.onForgotRequestError(errorMessageRes, errorMessage);
            }
        }));
    }

}
