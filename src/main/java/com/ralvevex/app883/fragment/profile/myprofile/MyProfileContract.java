/*
 * Pairs the my-profile view callbacks with an abstract presenter. The view receives either the
 * loaded profile or an error, and also takes the drawer and tab-change callbacks; the presenter
 * offers the profile request and a title lookup that BaseMyProfileFragment uses.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.account.AppProfile;

interface MyProfileContract {

    interface View extends OnDrawerOptionEnabled, OnProfileCategoryChangeListener {

        void onMyProfileReceived(AppProfile myProfile);

        void onUserProfileError(@StringRes Integer errorTitleResource, String errorMessage);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestMyProfile();

        abstract String getTitle();
    }
}
