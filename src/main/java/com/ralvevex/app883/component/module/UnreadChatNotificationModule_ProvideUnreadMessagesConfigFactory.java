/*
 * Supplies UnreadMessagesConfig to the graph: get resolves SharedPreferences from its provider and
 * passes it to UnreadChatNotificationModule.provideUnreadMessagesConfig. The module and provider
 * are fixed at construction, either through the constructor or through create. Nothing is cached
 * here, so each get call builds a new config, and sharing a single instance depends on scoping
 * applied outside this class.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.stat.UnreadMessagesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnreadChatNotificationModule_ProvideUnreadMessagesConfigFactory
    implements Factory<UnreadMessagesConfig> {
  private final UnreadChatNotificationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UnreadChatNotificationModule_ProvideUnreadMessagesConfigFactory(
      UnreadChatNotificationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UnreadMessagesConfig get() {
    // If the module returns null for the config, this throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideUnreadMessagesConfig(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnreadMessagesConfig> create(
      UnreadChatNotificationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UnreadChatNotificationModule_ProvideUnreadMessagesConfigFactory(
        module, sharedPreferencesProvider);
  }

  /**
   * Proxies {@link UnreadChatNotificationModule#provideUnreadMessagesConfig(SharedPreferences)}.
   */
  public static UnreadMessagesConfig proxyProvideUnreadMessagesConfig(
      UnreadChatNotificationModule instance, SharedPreferences sharedPreferences) {
    // Calls the module directly with caller-supplied preferences and does not check the result for
    // null.
    return instance.provideUnreadMessagesConfig(sharedPreferences);
  }
}
