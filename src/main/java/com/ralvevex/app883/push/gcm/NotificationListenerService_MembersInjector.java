/*
 * A Dagger members injector that sets NotificationListenerService.mNotificationHandler from a
 * Provider. It can do so through injectMembers on an instance or through the static
 * injectMNotificationHandler. Both paths call provider.get() on each use.
 */
package com.ralvevex.app883.push.gcm;

import com.ralvevex.app883.component.notification.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListenerService_MembersInjector
    implements MembersInjector<NotificationListenerService> {
  private final Provider<NotificationHandler> mNotificationHandlerProvider;

  public NotificationListenerService_MembersInjector(
      Provider<NotificationHandler> mNotificationHandlerProvider) {
    this.mNotificationHandlerProvider = mNotificationHandlerProvider;
  }

  public static MembersInjector<NotificationListenerService> create(
      Provider<NotificationHandler> mNotificationHandlerProvider) {
    return new NotificationListenerService_MembersInjector(mNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationListenerService instance) {
    // Only injectMembers checks for a null instance. The static method writes the field directly,
    // so a null instance there throws a plain NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNotificationHandler = mNotificationHandlerProvider.get();
  }

  public static void injectMNotificationHandler(
      NotificationListenerService instance,
      Provider<NotificationHandler> mNotificationHandlerProvider) {
    instance.mNotificationHandler = mNotificationHandlerProvider.get();
  }
}
