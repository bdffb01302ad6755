/*
 * Binds MyCartManager as a @Singleton, built with its no-argument constructor and no dependencies.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.model.tool.MyCartManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MyCartManagerModule {
    
    @Provides
    @Singleton
    MyCartManager provideMyCartManager() {
        return new MyCartManager();
    }
}
