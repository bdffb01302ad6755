/*
 * Provides the application's default SharedPreferences from PreferenceManager, using the
 * Application as context, as one instance shared across the component.
 */
package com.ralvevex.app883.component.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SharedPreferencesModule {

    @Provides @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
