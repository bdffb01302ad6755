/*
 * Hands the Application given at construction to the object graph, both as itself and as its
 * application Context, each scoped @Singleton.
 */
package com.ralvevex.app883.component.module;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides @Singleton
    Application providesApplication() {
        return mApplication;
    }

    @Provides @Singleton
    Context providesApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
