/*
 * Supplies an OkHttp Cache to the dependency graph: get resolves the Application from its
 * provider, passes it to RestModule.provideOkHttpCache and rejects a null result. create builds a
 * new factory around a module and a provider, and the static proxy calls the module method
 * directly when an Application is already at hand.
 */
package com.ralvevex.app883.component.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RestModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final RestModule module;

  private final Provider<Application> applicationProvider;

  public RestModule_ProvideOkHttpCacheFactory(
      RestModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // the null never reaches anything that asked for a Cache.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      RestModule module, Provider<Application> applicationProvider) {
    return new RestModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /** Proxies {@link RestModule#provideOkHttpCache(Application)}. */
  public static Cache proxyProvideOkHttpCache(RestModule instance, Application application) {
    return instance.provideOkHttpCache(application);
  }
}
