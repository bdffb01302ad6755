/*
 * Fetches the logged-in account with the request manager from BaseContract and passes the result
 * to the view: the account on success, or the message id and text on error. The subscription is
 * handed to addSubscription.
 */
package com.ralvevex.app883.fragment.account.websociallogin;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.Account;

import rx.Subscription;

class WebSocialLoginPresenter extends WebSocialLoginContract.Presenter {

    private WebSocialLoginContract.View mView;
    private final BaseContract mBaseContract;

    WebSocialLoginPresenter(WebSocialLoginContract.View view, BaseContract baseContract) {
        mView = view;
        mBaseContract = baseContract;
    }

    @Override
    public void getAccount() {
        // The request manager is looked up from BaseContract on every call rather than kept in a
        // field; the fragment calls this only after storing tokens from the redirect.
        Subscription subscribe = mBaseContract.getRequestManager().getAccount(
                new ResponseSubscriber<Account>() {
                    @Override
                    public void onSuccess(Account response) {
                        mView.onLoginSuccess(response);
                    }

                    @Override
                    public void onError(RetrofitException error, @StringRes Integer messageId, String message) {
                        mView.onLoginError(messageId, message);
                    }
                });
        addSubscription(subscribe);
    }
}
