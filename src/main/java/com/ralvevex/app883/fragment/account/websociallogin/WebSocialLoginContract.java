/*
 * Pairs the web social login screen with a presenter whose one job is fetching the account after
 * the tokens are stored.
 */
package com.ralvevex.app883.fragment.account.websociallogin;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.account.Account;

public interface WebSocialLoginContract {

    interface View {

        void onLoginSuccess(Account response);

        void onLoginError(Integer messageId, String errorMessage);
    }

    abstract class Presenter extends BasePresenter {

        abstract void getAccount();
    }
}
