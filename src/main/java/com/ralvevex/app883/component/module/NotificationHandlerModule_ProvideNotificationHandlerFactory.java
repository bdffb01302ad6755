/*
 * Builds NotificationHandler instances by resolving five providers, for the context, account
 * manager, menu config storage, Gson and unread messages config, and handing the values to
 * NotificationHandlerModule.provideNotificationHandler. The constructor and create only store the
 * module and providers; no provider is read until get() runs. The static proxy calls the module
 * method with values the caller already holds, skipping the providers entirely.
 */
package com.ralvevex.app883.component.module;

import android.content.Context;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHandlerModule_ProvideNotificationHandlerFactory
    implements Factory<NotificationHandler> {
  private final NotificationHandlerModule module;

  /**
   * Each provider is kept unresolved so its dependency is produced only when get() asks for it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  public NotificationHandlerModule_ProvideNotificationHandlerFactory(
      NotificationHandlerModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<Gson> gsonProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.gsonProvider = gsonProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
  }

  @Override
  public NotificationHandler get() {
    // Resolves the five providers left to right at every call and builds a new handler each time,
    // since this factory keeps no instance; a null handler becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideNotificationHandler(
            contextProvider.get(),
            accountManagerProvider.get(),
            menuConfigStorageProvider.get(),
            gsonProvider.get(),
            unreadMessagesConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wires a factory; it does the same as calling the constructor.
   */
  public static Factory<NotificationHandler> create(
      NotificationHandlerModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<Gson> gsonProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    return new NotificationHandlerModule_ProvideNotificationHandlerFactory(
        module,
        contextProvider,
        accountManagerProvider,
        menuConfigStorageProvider,
        gsonProvider,
        unreadMessagesConfigProvider);
  }

  /**
   * Proxies {@link NotificationHandlerModule#provideNotificationHandler(Context, AccountManager,
   * MenuConfigStorage, Gson, UnreadMessagesConfig)}.
   */
  public static NotificationHandler proxyProvideNotificationHandler(
      NotificationHandlerModule instance,
      Context applicationContext,
      AccountManager accountManager,
      MenuConfigStorage menuConfigStorage,
      Gson gson,
      UnreadMessagesConfig unreadMessagesConfig) {
    // Arguments reach the module in the same order as provideNotificationHandler's parameters.
    return instance.provideNotificationHandler(
        applicationContext, accountManager, menuConfigStorage, gson, unreadMessagesConfig);
  }
}
