/*
 * Fills the two @Inject fields of ChatService, the account manager and the notification handler,
 * from providers given at construction. injectMembers sets both fields, and the static inject
 * methods each set one field from a provider passed in. Every call asks the provider again, so
 * what the service gets depends on the provider's scoping.
 */
package com.ralvevex.app883.service;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.notification.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatService_MembersInjector implements MembersInjector<ChatService> {
  private final Provider<AccountManager> mAccountManagerProvider;
  private final Provider<NotificationHandler> mNotificationHandlerProvider;

  public ChatService_MembersInjector(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mNotificationHandlerProvider = mNotificationHandlerProvider;
  }

  public static MembersInjector<ChatService> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider) {
    return new ChatService_MembersInjector(mAccountManagerProvider, mNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(ChatService instance) {
    // A null service is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mNotificationHandler = mNotificationHandlerProvider.get();
  }

  /**
   * Sets only the account manager, for callers that need one field and not the whole member
   * injection.
   */
  public static void injectMAccountManager(
      ChatService instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMNotificationHandler(
      ChatService instance, Provider<NotificationHandler> mNotificationHandlerProvider) {
    instance.mNotificationHandler = mNotificationHandlerProvider.get();
  }
}
