/*
 * Module that provides a single @Singleton CurrenciesManager, constructed around the injected
 * SharedPreferences.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.model.tool.CurrenciesManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CurrenciesModule {

    @Provides @Singleton
    CurrenciesManager provideCurrenciesManager(SharedPreferences sharedPreferences) {
        return new CurrenciesManager(sharedPreferences);
    }
}
