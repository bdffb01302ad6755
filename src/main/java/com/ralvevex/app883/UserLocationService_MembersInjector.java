/*
 * Dagger members injector for UserLocationService. It sets the service's package-private
 * mRequestManager field from the provider, calling provider.get() on each injection. injectMembers
 * rejects a null instance with a NullPointerException. The static injectMRequestManager does the
 * same assignment without that check.
 */
package com.ralvevex.app883;

import com.ralvevex.app883.component.network.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLocationService_MembersInjector
    implements MembersInjector<UserLocationService> {
  private final Provider<RequestManager> mRequestManagerProvider;

  public UserLocationService_MembersInjector(Provider<RequestManager> mRequestManagerProvider) {
    this.mRequestManagerProvider = mRequestManagerProvider;
  }

  public static MembersInjector<UserLocationService> create(
      Provider<RequestManager> mRequestManagerProvider) {
    return new UserLocationService_MembersInjector(mRequestManagerProvider);
  }

  @Override
  public void injectMembers(UserLocationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new instance depends on the provider's binding scope.
    instance.mRequestManager = mRequestManagerProvider.get();
  }

  public static void injectMRequestManager(
      UserLocationService instance, Provider<RequestManager> mRequestManagerProvider) {
    instance.mRequestManager = mRequestManagerProvider.get();
  }
}
