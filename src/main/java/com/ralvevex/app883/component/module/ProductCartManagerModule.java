/*
 * Binds ProductCartManager as a @Singleton created by its no-argument constructor, with nothing
 * injected.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.model.tool.ProductCartManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ProductCartManagerModule {
    
    @Provides
    @Singleton
    ProductCartManager provideProductCartManager() {
        return new ProductCartManager();
    }
}
