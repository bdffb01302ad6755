/*
 * Provides SharedPreferences to the dependency graph: get resolves the Application and passes it
 * to SharedPreferencesModule.provideSharedPreferences, and fails with a NullPointerException if
 * the module returns null. create wraps a module and a provider in a new factory, and the proxy
 * invokes the module method directly.
 */
package com.ralvevex.app883.component.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(
      SharedPreferencesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here: every call to get runs the module method again with a freshly
    // resolved Application.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      SharedPreferencesModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /** Proxies {@link SharedPreferencesModule#provideSharedPreferences(Application)}. */
  public static SharedPreferences proxyProvideSharedPreferences(
      SharedPreferencesModule instance, Application application) {
    return instance.provideSharedPreferences(application);
  }
}
