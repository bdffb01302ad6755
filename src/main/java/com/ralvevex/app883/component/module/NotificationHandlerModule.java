/*
 * Binds a @Singleton NotificationHandler, passing the application context, account manager, menu
 * config storage, Gson and unread messages config straight to its constructor.
 */
package com.ralvevex.app883.component.module;

import android.content.Context;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NotificationHandlerModule {

    @Provides
    @Singleton
    NotificationHandler provideNotificationHandler(Context applicationContext,
                                                   AccountManager accountManager,
                                                   MenuConfigStorage menuConfigStorage,
                                                   Gson gson,
                                                   UnreadMessagesConfig unreadMessagesConfig) {
        // Arguments go to the constructor unchanged and in the same order as the method's
        // parameters, with no other setup.
        return new NotificationHandler(applicationContext,
                accountManager,
                menuConfigStorage,
                gson,
                unreadMessagesConfig);
    }
}
