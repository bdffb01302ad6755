/*
 * Binds a @Singleton RequestManager built from the injected RalveVexApi and AccountManager, passed
 * to its constructor in that order with no other setup.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.RalveVexApi;
import com.ralvevex.app883.component.network.RequestManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RequestManagerModule {

    @Provides
    @Singleton
    RequestManager providesRequestManager(RalveVexApi ralveVexApi, AccountManager accountManager) {
        return new RequestManager(ralveVexApi, accountManager);
    }
}
