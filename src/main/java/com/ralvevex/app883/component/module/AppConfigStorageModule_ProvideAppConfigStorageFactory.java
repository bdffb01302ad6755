/*
 * Supplies AppConfigStorage instances by calling AppConfigStorageModule.provideAppConfigStorage
 * with the SharedPreferences, Gson and CurrenciesManager drawn from three providers.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.AppConfigStorage;
import com.ralvevex.app883.model.tool.CurrenciesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigStorageModule_ProvideAppConfigStorageFactory
    implements Factory<AppConfigStorage> {
  private final AppConfigStorageModule module;

  /**
   * The factory holds the three providers rather than their values, so each get() asks them again.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrenciesManager> currenciesManagerProvider;

  public AppConfigStorageModule_ProvideAppConfigStorageFactory(
      AppConfigStorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<CurrenciesManager> currenciesManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
  }

  @Override
  public AppConfigStorage get() {
    // Each call reruns the module method with the arguments in its order (preferences, Gson, then
    // currencies manager) and returns a new storage object; a null result makes
    // Preconditions.checkNotNull throw a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.provideAppConfigStorage(
            sharedPreferencesProvider.get(), gsonProvider.get(), currenciesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that takes the same four arguments.
   */
  public static Factory<AppConfigStorage> create(
      AppConfigStorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<CurrenciesManager> currenciesManagerProvider) {
    return new AppConfigStorageModule_ProvideAppConfigStorageFactory(
        module, sharedPreferencesProvider, gsonProvider, currenciesManagerProvider);
  }

  /**
   * Proxies {@link AppConfigStorageModule#provideAppConfigStorage(SharedPreferences, Gson,
   * CurrenciesManager)}.
   */
  public static AppConfigStorage proxyProvideAppConfigStorage(
      AppConfigStorageModule instance,
      SharedPreferences sharedPreferences,
      Gson gson,
      CurrenciesManager currenciesManager) {
    // Runs the module method directly on the passed values, without the providers and without the
    // null check in get().
    return instance.provideAppConfigStorage(sharedPreferences, gson, currenciesManager);
  }
}
