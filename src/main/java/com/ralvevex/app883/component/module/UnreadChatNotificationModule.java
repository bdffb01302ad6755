/*
 * Builds the UnreadMessagesConfig from the injected SharedPreferences, and the singleton scope
 * keeps one instance per component.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.stat.UnreadMessagesConfig;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UnreadChatNotificationModule {

    @Provides @Singleton
    UnreadMessagesConfig provideUnreadMessagesConfig(SharedPreferences sharedPreferences) {
        return new UnreadMessagesConfig(sharedPreferences);
    }
}
