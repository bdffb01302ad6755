/*
 * Declares the contract between the user-profile screen and its presenter: the presenter requests
 * a profile by id, and the view receives either the profile or an error made of a string resource
 * id and a message.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.account.UserProfile;

interface UserProfileContract {

    interface View extends OnDrawerOptionEnabled {

        void onUserProfileReceived(UserProfile userProfile);

        void onUserProfileError(@StringRes Integer messageResId, String message);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestUserProfile(int userId);
    }
}
