/*
 * Module that provides a single @Singleton LoginPopupConfig, built by provideSharePopupConfig
 * around the injected SharedPreferences.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.stat.LoginPopupConfig;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LoginPopupConfigModule {

    @Provides @Singleton
    LoginPopupConfig provideSharePopupConfig(SharedPreferences sharedPreferences) {
        return new LoginPopupConfig(sharedPreferences);
    }
}
