/*
 * Defines the two sides of the contact-details dialog: the presenter receives the entered values,
 * and the view reports which field groups are shown and displays per-field errors, toasts and
 * closing.
 */
package com.ralvevex.app883.fragment.account.personalinfosetter;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;

interface PersonalInfoSetterContract {
    abstract class Presenter extends BasePresenter {
        /**
         * Values arrive as read from the inputs, and the presenter decides which of them apply.
         */
        abstract void attemptSetInfo(String firstName, String lastName, String phone, String email);
    }

    interface View {
        void showFirstNameInvalid();
        void showLastNameInvalid();
        void showPhoneInvalid();
        void showEmailInvalid();

        void closeDialog();

        boolean isContactInfoEnabled();
        void showErrorToast(@StringRes Integer messageResId, String message);

        void onChangeContactInfoSuccess();

        boolean isUserNameVisible();
        boolean isPhoneVisible();
        boolean isEmailVisible();
    }
}
