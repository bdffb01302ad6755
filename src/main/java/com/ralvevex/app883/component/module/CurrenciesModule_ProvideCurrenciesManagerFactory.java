/*
 * Supplies CurrenciesManager by passing the SharedPreferences from its provider to
 * CurrenciesModule.provideCurrenciesManager.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.model.tool.CurrenciesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrenciesModule_ProvideCurrenciesManagerFactory implements Factory<CurrenciesManager> {
  private final CurrenciesModule module;

  /**
   * Held as a provider, so the preferences are fetched at each get() and not when the factory is
   * built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CurrenciesModule_ProvideCurrenciesManagerFactory(
      CurrenciesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CurrenciesManager get() {
    // Each call builds a new CurrenciesManager; a null result throws a NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.provideCurrenciesManager(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrenciesManager> create(
      CurrenciesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static shortcut equivalent to the constructor.
    return new CurrenciesModule_ProvideCurrenciesManagerFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link CurrenciesModule#provideCurrenciesManager(SharedPreferences)}. */
  public static CurrenciesManager proxyProvideCurrenciesManager(
      CurrenciesModule instance, SharedPreferences sharedPreferences) {
    // Calls the module directly, bypassing the provider and the null check.
    return instance.provideCurrenciesManager(sharedPreferences);
  }
}
