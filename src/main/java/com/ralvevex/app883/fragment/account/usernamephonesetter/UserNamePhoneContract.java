/*
 * Pairs the screen that edits a user's first name, last name and phone number with its presenter,
 * which reports success or an error for a toast.
 */
package com.ralvevex.app883.fragment.account.usernamephonesetter;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;

interface UserNamePhoneContract {

    interface View {

        void onChangeContactInfoSuccess();

        void showErrorToast(@StringRes Integer messageId, String errorMessage);
    }

    abstract class Presenter extends BasePresenter {

        abstract void attemptSetInfo(String firstName, String lastName, String phoneNumber);
    }
}
