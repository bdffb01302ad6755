/*
 * Supplies AccountManager instances by calling AccountManagerModule.provideAccountManager with the
 * SharedPreferences and UnreadMessagesConfig taken from two providers.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerModule_ProvideAccountManagerFactory
    implements Factory<AccountManager> {
  private final AccountManagerModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  public AccountManagerModule_ProvideAccountManagerFactory(
      AccountManagerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
  }

  /**
   * Every call pulls fresh values from both providers and runs the module method again, so each
   * call returns a new AccountManager; Preconditions.checkNotNull throws a NullPointerException
   * with the given message if the module returns null.
   */
  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(
            sharedPreferencesProvider.get(), unreadMessagesConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that returns the same factory typed as
   * Factory<AccountManager>.
   */
  public static Factory<AccountManager> create(
      AccountManagerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    return new AccountManagerModule_ProvideAccountManagerFactory(
        module, sharedPreferencesProvider, unreadMessagesConfigProvider);
  }

  /**
   * Proxies {@link AccountManagerModule#provideAccountManager(SharedPreferences,
   * UnreadMessagesConfig)}.
   */
  public static AccountManager proxyProvideAccountManager(
      AccountManagerModule instance,
      SharedPreferences sharedPreferences,
      UnreadMessagesConfig unreadMessagesConfig) {
    // Calls the module method directly with the given arguments, skipping the providers and the
    // null check done in get().
    return instance.provideAccountManager(sharedPreferences, unreadMessagesConfig);
  }
}
