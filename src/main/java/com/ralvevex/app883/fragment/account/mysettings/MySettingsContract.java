/*
 * Pairs the settings screen with its presenter: the presenter loads or saves an AccountSettings,
 * and the view is called back with the loaded or saved settings, or with an error code and an
 * optional body.
 */
package com.ralvevex.app883.fragment.account.mysettings;

import android.support.annotation.Nullable;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.account.AccountSettings;

interface MySettingsContract {

    abstract class Presenter extends BasePresenter {

        abstract void requestSettings();

        abstract void saveSettings(AccountSettings settings);
    }

    interface View {

        void onSettingsReceived(AccountSettings settings);

        void onSettingsSaved(AccountSettings settings);

        void onSettingsError(Integer errorCode, @Nullable String errorBody);
    }
}
