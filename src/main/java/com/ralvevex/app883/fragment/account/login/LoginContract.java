/*
 * Declares the login pairing: a presenter that starts a login from email and password, and a view
 * told of success or error.
 */
package com.ralvevex.app883.fragment.account.login;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;

interface LoginContract {

    interface View {
        void onLoginSuccess();

        void onLoginError(@StringRes Integer errorMessageRes, String errorMessage);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestLogin(String email, String pass);

    }
}
