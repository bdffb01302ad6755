/*
 * Module that provides a single @Singleton MarketingPopupConfig, built by provideSharePopupConfig
 * around the injected SharedPreferences.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.stat.MarketingPopupConfig;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MarketingPopupConfigModule {

    @Provides @Singleton
    MarketingPopupConfig provideSharePopupConfig(SharedPreferences sharedPreferences) {
        return new MarketingPopupConfig(sharedPreferences);
    }
}
