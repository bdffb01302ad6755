/*
 * Pairs the sign-up screen with its presenter: the presenter registers a user, then reports
 * success or an error to the view.
 */
package com.ralvevex.app883.fragment.account.signup;

import com.ralvevex.app883.base.fragment.BasePresenter;

interface SignUpContract {

    interface View {

        void onRegisterSuccess();

        void onRegisterError(Integer messageId, String message);
    }

    abstract class Presenter extends BasePresenter {

        abstract void registerUser(String email, String password, String phone);
    }
}
