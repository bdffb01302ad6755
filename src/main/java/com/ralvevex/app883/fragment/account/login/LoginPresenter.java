/*
 * Logs a user in through two chained requests. First the credentials are exchanged for access and
 * refresh tokens, which are stored in AccountManager; then the account is fetched. The session is
 * marked logged in, and the view told of success, only after the account arrives. A failure in
 * either request goes to the same onLoginError callback. The request manager, app id and account
 * manager all come from the MenuController at construction, and each request's subscription is
 * registered with the base presenter.
 */
package com.ralvevex.app883.fragment.account.login;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.LoggedUserSessionHelper;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.network.AccessTokenResponseModel;

import timber.log.Timber;

class LoginPresenter extends LoginContract.Presenter {

    private final LoginContract.View mView;

    private final RequestManager mRequestManager;
    private final int mAppId;
    private final AccountManager mAccountManager;

    LoginPresenter(LoginContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
        mAppId = menuController.appId();
        mAccountManager = menuController.getAccountManager();
    }

    @Override
    public void requestLogin(String email, String pass) {
        Timber.d("requestLogin, email " + email);
        addSubscription(mRequestManager.login(mAppId, email, pass, new ResponseSubscriber<AccessTokenResponseModel>() {
                            @Override
                            public void onSuccess(AccessTokenResponseModel response) {
                                Timber.d("createLoginSubscriber, onSuccess, " + response);
                                // The tokens are stored first. getAccount takes no token argument,
                                // and it is only ever called after this step.
                                mAccountManager.storeToken(response.accessToken(), response.refreshToken());
                                saveAccount();
                            }

                            @Override
                            public void onError(RetrofitException error, Integer errorMessageRes, String errorMessage) {
                                Timber.e("createLoginSubscriber, onError");
                                mView.onLoginError(errorMessageRes, errorMessage);
                            }
                        }));
    }

    /**
     * Final step of a successful login: records the session through LoggedUserSessionHelper, then
     * notifies the view.
     */
    private void onAccountSaved(Account account) {
        LoggedUserSessionHelper.logInUser(mAccountManager, account);
        mView.onLoginSuccess();
    }

    /**
     * Despite its name, this fetches the account from the server. The Account is passed on to
     * onAccountSaved and is not stored here.
     */
    private void saveAccount() {
        Timber.d("saveAccount");
        addSubscription(mRequestManager.getAccount(new ResponseSubscriber<Account>() {
            @Override
            public void onSuccess(Account account) {
                Timber.d("createGetAccountSubscriber, onSuccess");
                onAccountSaved(account);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorMessageRes, String errorMessage) {
                Timber.e("createGetAccountSubscriber, onError");
                mView.onLoginError(errorMessageRes, errorMessage);
            }
        }));
    }
}
