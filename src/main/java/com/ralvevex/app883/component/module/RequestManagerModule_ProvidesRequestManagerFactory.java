/*
 * Supplies RequestManager by resolving the RalveVexApi and AccountManager providers and passing
 * their values to RequestManagerModule.providesRequestManager. The constructor and create only
 * store the module and providers, get() does the resolution, and the proxy calls the module with
 * values the caller already has.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.RalveVexApi;
import com.ralvevex.app883.component.network.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestManagerModule_ProvidesRequestManagerFactory
    implements Factory<RequestManager> {
  private final RequestManagerModule module;

  private final Provider<RalveVexApi> ralveVexApiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public RequestManagerModule_ProvidesRequestManagerFactory(
      RequestManagerModule module,
      Provider<RalveVexApi> ralveVexApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.ralveVexApiProvider = ralveVexApiProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RequestManager get() {
    // The API provider is read before the account manager one on every call, and each call builds
    // a new manager; a null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesRequestManager(
            ralveVexApiProvider.get(), accountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(
      RequestManagerModule module,
      Provider<RalveVexApi> ralveVexApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RequestManagerModule_ProvidesRequestManagerFactory(
        module, ralveVexApiProvider, accountManagerProvider);
  }

  /**
   * Proxies {@link RequestManagerModule#providesRequestManager(RalveVexApi, AccountManager)}.
   */
  public static RequestManager proxyProvidesRequestManager(
      RequestManagerModule instance,
      RalveVexApi ralveVexApi,
      AccountManager accountManager) {
    return instance.providesRequestManager(ralveVexApi, accountManager);
  }
}
