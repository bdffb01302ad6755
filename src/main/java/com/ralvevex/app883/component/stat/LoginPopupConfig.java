/*
 * Keeps one SharedPreferences flag for whether the login dialog has been shown. It reads false
 * until setDialogShown stores a value, and writes go through apply.
 */
package com.ralvevex.app883.component.stat;

import android.content.SharedPreferences;

public class LoginPopupConfig {

    private static final String LOGIN_DIALOG_SHOWN_PREF = "LOGIN_DIALOG_SHOWN_PREF";

    private final SharedPreferences mSharedPreferences;

    public LoginPopupConfig(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public boolean isDialogShown() {
        return mSharedPreferences.getBoolean(LOGIN_DIALOG_SHOWN_PREF, false);
    }

    public void setDialogShown(boolean isShown) {
        mSharedPreferences.edit().putBoolean(LOGIN_DIALOG_SHOWN_PREF, isShown).apply();
    }
}
