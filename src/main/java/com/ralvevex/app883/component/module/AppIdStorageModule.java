/*
 * Module that provides a single @Singleton AppIdStorage, constructed around the injected
 * SharedPreferences instance.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.AppIdStorage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppIdStorageModule {

    @Provides @Singleton
    AppIdStorage provideAppIdStorage(SharedPreferences sharedPreferences) {
        return new AppIdStorage(sharedPreferences);
    }
}
