/*
 * Supplies LoginPopupConfig by passing the SharedPreferences from its provider to
 * LoginPopupConfigModule.provideSharePopupConfig.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.stat.LoginPopupConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPopupConfigModule_ProvideSharePopupConfigFactory implements Factory<LoginPopupConfig> {
  private final LoginPopupConfigModule module;

  /**
   * Held as a provider, so the preferences are fetched at each get() and not when the factory is
   * built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginPopupConfigModule_ProvideSharePopupConfigFactory(
      LoginPopupConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginPopupConfig get() {
    // Each call builds a new LoginPopupConfig; a null result throws a NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.provideSharePopupConfig(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPopupConfig> create(
      LoginPopupConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static shortcut equivalent to the constructor.
    return new LoginPopupConfigModule_ProvideSharePopupConfigFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link LoginPopupConfigModule#provideSharePopupConfig(SharedPreferences)}. */
  public static LoginPopupConfig proxyProvideSharePopupConfig(
      LoginPopupConfigModule instance, SharedPreferences sharedPreferences) {
    // Calls the module directly, bypassing the provider and the null check.
    return instance.provideSharePopupConfig(sharedPreferences);
  }
}
