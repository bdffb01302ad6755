/*
 * A Dagger members injector that fills GcmRegistrationIntentService.mRequestManager from a
 * Provider. Each injection calls provider.get() again, so whether the RequestManager is new or
 * shared is up to the provider.
 */
package com.ralvevex.app883.push.gcm;

import com.ralvevex.app883.component.network.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmRegistrationIntentService_MembersInjector
    implements MembersInjector<GcmRegistrationIntentService> {
  private final Provider<RequestManager> mRequestManagerProvider;

  public GcmRegistrationIntentService_MembersInjector(
      Provider<RequestManager> mRequestManagerProvider) {
    this.mRequestManagerProvider = mRequestManagerProvider;
  }

  public static MembersInjector<GcmRegistrationIntentService> create(
      Provider<RequestManager> mRequestManagerProvider) {
    return new GcmRegistrationIntentService_MembersInjector(mRequestManagerProvider);
  }

  @Override
  public void injectMembers(GcmRegistrationIntentService instance) {
    // A null instance fails at once with a clear message rather than later, at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequestManager = mRequestManagerProvider.get();
  }

  public static void injectMRequestManager(
      GcmRegistrationIntentService instance, Provider<RequestManager> mRequestManagerProvider) {
    instance.mRequestManager = mRequestManagerProvider.get();
  }
}
