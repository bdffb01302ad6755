/*
 * Fetches another user's profile by id and passes the profile or the error to the view. The
 * request manager is taken from the menu controller at construction. Each request's subscription
 * goes to addSubscription of the base presenter.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.UserProfile;

import timber.log.Timber;

class UserProfilePresenter extends UserProfileContract.Presenter {

    private final UserProfileContract.View mView;
    private final RequestManager mRequestManager;

    UserProfilePresenter(UserProfileContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestUserProfile(int userId) {
        Timber.d("requestUserProfile");
        addSubscription(mRequestManager.getUserProfile(userId, new ResponseSubscriber<UserProfile>() {
            @Override
            public void onSuccess(UserProfile userProfile) {
                // String concatenation logs the profile's toString, or "null" when there is no
                // profile.
                Timber.d("requestUserProfile, onSuccess" + userProfile);
                // A null success body is dropped: the view gets neither callback and keeps what it
                // was showing.
                if (userProfile != null) {
                    mView.onUserProfileReceived(userProfile);
                }
            }

            @Override
            public void onError(RetrofitException e, @StringRes Integer messageResId, String message) {
                Timber.e("requestUserProfile, onError");
                // BaseUserProfileFragment turns these into a snackbar whose action retries the
                // request.
                mView.onUserProfileError(messageResId, message);
            }
        }));
    }
}
