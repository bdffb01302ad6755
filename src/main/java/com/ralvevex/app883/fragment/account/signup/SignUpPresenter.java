/*
 * Registers a user and logs them in through two chained network calls. registerUser sends the
 * registration; on success the returned access and refresh tokens are stored, then the account is
 * fetched, and once it arrives the user is logged in and the view is told of success. A failure at
 * either step goes to the same onRegisterError callback, so the view cannot tell which step
 * failed. Each request's subscription is handed to addSubscription.
 */
package com.ralvevex.app883.fragment.account.signup;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.LoggedUserSessionHelper;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.network.AccessTokenResponseModel;

import rx.Subscription;
import timber.log.Timber;

class SignUpPresenter extends SignUpContract.Presenter {
    
    private final RequestManager mRequestManager;
    private final AccountManager mAccountManager;
    private final SignUpContract.View mView;
    private final int mAppId;
    
    /**
     * The request manager, app id and account manager are taken once from the MenuController, so
     * every later call uses these same instances.
     */
    SignUpPresenter(SignUpContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
        mAppId = menuController.appId();
        mAccountManager = menuController.getAccountManager();
    }
    
    @Override
    public void registerUser(String email, String password, String phone) {
        Timber.d("registerUser");
        // The app id sent with the registration is the one read in the constructor; the response
        // is handled by the subscriber built in createRegisterSubscriber.
        final Subscription subscription = mRequestManager.register(mAppId, email, password, phone,
                createRegisterSubscriber());
        addSubscription(subscription);
    }

    private void onRegisterSuccess(Account account) {
        LoggedUserSessionHelper.logInUser(mAccountManager, account);
        mView.onRegisterSuccess();
    }

    private void saveAccount() {
        Timber.d("saveAccount");
        Subscription subscription = mRequestManager.getAccount(createGetAccountSubscriber());
        addSubscription(subscription);
    }

    private ResponseSubscriber<AccessTokenResponseModel> createRegisterSubscriber() {
        return new ResponseSubscriber<AccessTokenResponseModel>() {
            @Override
            public void onSuccess(AccessTokenResponseModel response) {
                Timber.d("createRegisterSubscriber, onSuccess");
                // The tokens are stored before the account request is issued, so that request
                // starts only after they are saved.
                mAccountManager.storeToken(response.accessToken(), response.refreshToken());
                saveAccount();
            }

            @Override
            public void onError(RetrofitException error, Integer messageId, String message) {
                Timber.e("createRegisterSubscriber, onError");
                mView.onRegisterError(messageId, message);
            }
        };
    }

    /**
     * Final step of the chain: a fetched account completes the login, and an error here reaches
     * the view exactly like a registration error.
     */
    private ResponseSubscriber<Account> createGetAccountSubscriber() {
        return new ResponseSubscriber<Account>() {
            @Override
            public void onSuccess(Account response) {
                Timber.d("createGetAccountSubscriber, onSuccess");
                onRegisterSuccess(response);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer messageId, String message) {
                Timber.e("createGetAccountSubscriber, onError");
                mView.onRegisterError(messageId, message);
            }
        };
    }
}
