/*
 * Supplies AppIdStorage by passing the SharedPreferences from its provider to
 * AppIdStorageModule.provideAppIdStorage.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.AppIdStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIdStorageModule_ProvideAppIdStorageFactory implements Factory<AppIdStorage> {
  private final AppIdStorageModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppIdStorageModule_ProvideAppIdStorageFactory(
      AppIdStorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppIdStorage get() {
    // Asks the provider on every call and builds a new AppIdStorage each time; a null result
    // throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideAppIdStorage(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppIdStorage> create(
      AppIdStorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static shortcut equivalent to the constructor.
    return new AppIdStorageModule_ProvideAppIdStorageFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link AppIdStorageModule#provideAppIdStorage(SharedPreferences)}. */
  public static AppIdStorage proxyProvideAppIdStorage(
      AppIdStorageModule instance, SharedPreferences sharedPreferences) {
    // Calls the module directly with a given SharedPreferences, bypassing the provider and the
    // null check.
    return instance.provideAppIdStorage(sharedPreferences);
  }
}
