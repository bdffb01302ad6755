/*
 * Produces the MenuConfigStorage by passing the SharedPreferences and Gson taken from their
 * providers to MenuConfigStorageModule.provideMenuConfigStorage. get() keeps no instance of its
 * own, so each call builds a new storage object with its own empty memory cache. create only wires
 * the dependencies, and the proxy calls the module directly.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.MenuConfigStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuConfigStorageModule_ProvideMenuConfigStorageFactory
    implements Factory<MenuConfigStorage> {
  private final MenuConfigStorageModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public MenuConfigStorageModule_ProvideMenuConfigStorageFactory(
      MenuConfigStorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MenuConfigStorage get() {
    // Both providers are resolved, preferences first, on each call; a null result fails with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMenuConfigStorage(sharedPreferencesProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuConfigStorage> create(
      MenuConfigStorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new MenuConfigStorageModule_ProvideMenuConfigStorageFactory(
        module, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Proxies {@link MenuConfigStorageModule#provideMenuConfigStorage(SharedPreferences, Gson)}.
   */
  public static MenuConfigStorage proxyProvideMenuConfigStorage(
      MenuConfigStorageModule instance,
      SharedPreferences sharedPreferences,
      Gson gson) {
    // Skips the providers; the caller supplies the preferences and Gson itself.
    return instance.provideMenuConfigStorage(sharedPreferences, gson);
  }
}
