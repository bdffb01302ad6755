/*
 * Runs the login dialog's network flows and reports results to the view. Login and registration
 * follow the same chain: the request returns tokens, which are stored, then the account is
 * fetched, then saved back to the server, and only after that save is the user logged in and the
 * view told onLoginSuccess. A failure at any step ends the chain with onLoginError.
 * Forgot-password is a single request with its own success and error callbacks. Every request is
 * registered through addSubscription.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.activity.menu.LoggedUserSessionHelper;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.network.AccessTokenResponseModel;

import okhttp3.ResponseBody;

class LoginDialogFragmentPresenter extends LoginDialogContact.Presenter {

    /**
     * Not final and never cleared here; every callback calls it directly when its response
     * arrives.
     */
    private LoginDialogContact.View mView;
    private final RequestManager mRequestManager;
    private final int mAppId;
    private final AccountManager mAccountManager;

    /**
     * Request manager, app id and account manager are read from baseContract once; the app id is
     * sent with login, registration and forgot-password requests.
     */
    LoginDialogFragmentPresenter(LoginDialogContact.View view, BaseContract baseContract) {
        mView = view;
        mRequestManager = baseContract.getRequestManager();
        mAppId = baseContract.appId();
        mAccountManager = baseContract.getAccountManager();
    }

    @Override
    public void registerUser(String name, String email, String password) {
        addSubscription(mRequestManager.register(
                mAppId, name, email, password, new ResponseSubscriber<AccessTokenResponseModel>() {

                    @Override
                    public void onSuccess(AccessTokenResponseModel accessTokenModel) {
                        // Tokens are stored before the account fetch begins, so they are already
                        // in place for the rest of the chain.
                        mAccountManager.storeToken(accessTokenModel.accessToken(), accessTokenModel.refreshToken());
                        saveAccount();
                    }

                    @Override
                    public void onError(RetrofitException ex,
                                        Integer errorCode,
                                        String errorMessage) {
                        // Registration failures reach the view as login errors, and nothing is
                        // stored in that case.
                        mView.onLoginError(errorCode, errorMessage);
                    }
                }));
    }

    @Override
    public void requestForgotPassword(String email) {
        // Single request: success and failure go straight to the view, with no token or account
        // changes.
        addSubscription(mRequestManager.forgotPassword(mAppId, email, new ResponseSubscriber<ResponseBody>() {

                            @Override
                            public void onSuccess(ResponseBody responseBody) {
                                mView.onForgotRequestSuccess();
                            }

                            @Override
                            public void onError(RetrofitException ex,
                                                Integer errorCode,
                                                String errorMessage) {
                                mView.onForgotRequestError(errorCode, errorMessage);
                            }
                        }));
    }

    @Override
    public void requestLogin(String email, String password) {
        // Same chain as registerUser; only the first request differs.
        addSubscription(mRequestManager.login(mAppId, email, password, new ResponseSubscriber<AccessTokenResponseModel>() {

                            @Override
                            public void onSuccess(AccessTokenResponseModel accessTokenModel) {
                                mAccountManager.storeToken(accessTokenModel.accessToken(), accessTokenModel.refreshToken());
                                saveAccount();
                            }

                            @Override
                            public void onError(RetrofitException ex,
                                                Integer errorCode,
                                                String errorMessage) {
                                mView.onLoginError(errorCode, errorMessage);
                            }
                        }));
    }

    /**
     * Second step of the chain: fetches the account, and a failure here reports onLoginError even
     * though the tokens were already stored.
     */
    private void saveAccount() {
        addSubscription(mRequestManager.getAccount(new ResponseSubscriber<Account>() {

                            @Override
                            public void onSuccess(Account account) {
                                requestSaveAccountSettingsToServer(account);
                            }

                            @Override
                            public void onError(RetrofitException ex,
                                                @StringRes Integer errorCode,
                                                String errorMessage) {
                                mView.onLoginError(errorCode, errorMessage);
                            }
                        }));
    }

    /**
     * Third step: sends the fetched account back to the server and continues with the account the
     * server returns, not the one that was sent.
     */
    private void requestSaveAccountSettingsToServer(Account account) {
        addSubscription(mRequestManager.saveAccount(account, new ResponseSubscriber<Account>() {

                            @Override
                            public void onSuccess(Account account) {
                                onAccountSaved(account);
                            }

                            @Override
                            public void onError(RetrofitException ex,
                                                Integer errorCode,
                                                String errorMessage) {
                                mView.onLoginError(errorCode, errorMessage);
                            }
                        }));
    }

    /**
     * Final step: the session is set up through LoggedUserSessionHelper before the view is told of
     * success.
     */
    private void onAccountSaved(Account account) {
        LoggedUserSessionHelper.logInUser(mAccountManager, account);
        mView.onLoginSuccess();
    }
}
