/*
 * Declares the forgot-password pairing: a presenter that starts a reset request for an email, and
 * a view told of its success or error.
 */
package com.ralvevex.app883.fragment.account.forgotpassword;

import com.ralvevex.app883.base.fragment.BasePresenter;

interface ForgotPasswordContract {
    interface View {
        void onForgotRequestSuccess();

        void onForgotRequestError(Integer messageRes, String message);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestForgotPassword(String email);
    }
}
