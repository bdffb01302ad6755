/*
 * Declares the presenter and view roles of the login dialog: the presenter issues forgot-password,
 * login and registration requests, and the view, which extends OnLoginCompletedListener, receives
 * each outcome.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener;

interface LoginDialogContact {

    abstract class Presenter extends BasePresenter {

        abstract void requestForgotPassword(String email);

        abstract void requestLogin(String email, String password);

        abstract void registerUser(String name, String email, String password);
    }

    interface View extends OnLoginCompletedListener {

        void onForgotRequestError(Integer code, String message);

        void onForgotRequestSuccess();

        /**
         * Registration failures are reported through this method as well.
         */
        void onLoginError(@StringRes Integer messageResId, String errorMessage);

        void onLoginSuccess();
    }
}
