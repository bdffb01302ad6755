/*
 * Supplies MarketingPopupConfig instances by asking
 * MarketingPopupConfigModule.provideSharePopupConfig for one, feeding it the SharedPreferences
 * taken from the injected provider. get() builds on each call, create wires the factory, and the
 * static proxy calls the module method directly without any provider.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.stat.MarketingPopupConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPopupConfigModule_ProvideSharePopupConfigFactory implements Factory<MarketingPopupConfig> {
  private final MarketingPopupConfigModule module;

  /**
   * Kept unresolved here; the preferences are read only when get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MarketingPopupConfigModule_ProvideSharePopupConfigFactory(
      MarketingPopupConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MarketingPopupConfig get() {
    // Resolves the provider at every call and rejects a null result with a NullPointerException
    // carrying the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideSharePopupConfig(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketingPopupConfig> create(
      MarketingPopupConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MarketingPopupConfigModule_ProvideSharePopupConfigFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link MarketingPopupConfigModule#provideSharePopupConfig(SharedPreferences)}. */
  public static MarketingPopupConfig proxyProvideSharePopupConfig(
      MarketingPopupConfigModule instance, SharedPreferences sharedPreferences) {
    return instance.provideSharePopupConfig(sharedPreferences);
  }
}
