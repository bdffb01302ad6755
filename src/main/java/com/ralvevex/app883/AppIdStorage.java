/*
 * Keeps the app id in shared preferences. An id stored from the geek store takes precedence, and
 * 883 is returned until one has been stored.
 */
package com.ralvevex.app883;

import android.content.SharedPreferences;

public class AppIdStorage {

    private static final String GEEK_STORE_APP_ID_PREF = "GEEK_STORE_APP_ID_PREF";
    private static final int DEFAULT_APP_ID = 883;

    private final SharedPreferences mSharedPreferences;

    public AppIdStorage(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void storeGeekStoreAppId(int appId) {
        // apply() writes to disk in the background, but appId() can read the new value at once.
        mSharedPreferences.edit().putInt(GEEK_STORE_APP_ID_PREF, appId).apply();
    }

    // the app opened from the geek store, else the built-in one
    public int appId() {
        return mSharedPreferences.getInt(GEEK_STORE_APP_ID_PREF, DEFAULT_APP_ID);
    }
}
