/*
 * Exposes RalveVexApi to the graph by resolving a Retrofit from its provider and passing it to
 * ServerApiModule.providesRalveVexApi. The factory stores no result, so each get call makes a new
 * API object unless something outside this class caches it.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.component.network.RalveVexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesRalveVexApiFactory
    implements Factory<RalveVexApi> {
  private final ServerApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesRalveVexApiFactory(
      ServerApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RalveVexApi get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.providesRalveVexApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RalveVexApi> create(
      ServerApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesRalveVexApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServerApiModule#providesRalveVexApi(Retrofit)}. */
  public static RalveVexApi proxyProvidesRalveVexApi(
      ServerApiModule instance, Retrofit retrofit) {
    // Calls the module directly with no null check on the result.
    return instance.providesRalveVexApi(retrofit);
  }
}
