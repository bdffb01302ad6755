/*
 * Loads the signed-in account's own profile and passes either the profile or the failure to the
 * view, and gives the screen its title from the menu configuration. The request manager is read
 * from the menu controller once, at construction. Each request's subscription goes to
 * addSubscription of the base presenter.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.AppProfile;

import timber.log.Timber;

class MyProfilePresenter extends MyProfileContract.Presenter {

    private final MyProfileContract.View mView;
    private final RequestManager mRequestManager;
    private final MenuController mMenuController;

    MyProfilePresenter(MyProfileContract.View view, MenuController menuController) {
        mView = view;
        mMenuController = menuController;
        // Read once here, so any later change to the controller's request manager is not seen by
        // this presenter.
        mRequestManager = mMenuController.getRequestManager();
    }

    @Override
    void requestMyProfile() {
        Timber.d("requestMyProfile");
        // On success the view gets onMyProfileReceived; on failure it gets onUserProfileError.
        addSubscription(mRequestManager.getAppProfile(new ResponseSubscriber<AppProfile>() {
            @Override
            public void onSuccess(AppProfile response) {
                Timber.d("requestMyProfile, onSuccess");
                mView.onMyProfileReceived(response);
            }

            @Override
            public void onError(RetrofitException e, @StringRes Integer messageResId, String message) {
                Timber.e("requestMyProfile, onError");
                // messageResId is a boxed Integer, so the view must handle it being null.
                mView.onUserProfileError(messageResId, message);
            }
        }));
    }

    @Override
    String getTitle() {
        // 2 is the navigation item id of the "my profile" page
        return mMenuController.menuConfigStorage().findNavigationItemTitle(2);
    }
}
