/*
 * Supplies an OkHttpClient to the dependency graph by taking an AccountManager, an AppIdStorage
 * and a Cache from their providers and passing them to RestModule.provideOkHttpClient. The module
 * and providers are fixed when the factory is built through the constructor or create. Each get
 * call resolves all three providers again and calls the module method again, so this class keeps
 * no client between calls.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.AppIdStorage;
import com.ralvevex.app883.component.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  private final Provider<Cache> cacheProvider;

  public RestModule_ProvideOkHttpClientFactory(
      RestModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.appIdStorageProvider = appIdStorageProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read in argument order on every call. If the module returns null, the call
    // throws a NullPointerException with the message below, so null never reaches the graph.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            accountManagerProvider.get(), appIdStorageProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      RestModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<Cache> cacheProvider) {
    return new RestModule_ProvideOkHttpClientFactory(
        module, accountManagerProvider, appIdStorageProvider, cacheProvider);
  }

  /** Proxies {@link RestModule#provideOkHttpClient(AccountManager, AppIdStorage, Cache)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      RestModule instance,
      AccountManager accountManager,
      AppIdStorage appIdStorage,
      Cache cache) {
    // Unlike get, this takes arguments the caller has already resolved and skips the null check.
    return instance.provideOkHttpClient(accountManager, appIdStorage, cache);
  }
}
