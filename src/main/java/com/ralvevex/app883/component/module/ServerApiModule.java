/*
 * Turns the injected Retrofit into an implementation of the RalveVexApi interface, and the
 * component keeps that implementation as one shared instance.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.component.network.RalveVexApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ServerApiModule {

    @Provides @Singleton
    RalveVexApi providesRalveVexApi(Retrofit retrofit) {
        return retrofit.create(RalveVexApi.class);
    }
}
