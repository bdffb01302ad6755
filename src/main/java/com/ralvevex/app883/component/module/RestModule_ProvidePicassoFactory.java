/*
 * Builds a Picasso instance by resolving a Context and an OkHttpClient from their providers and
 * passing both to RestModule.providePicasso. Instances are made through the constructor or create.
 * Each get call resolves both providers and calls the module method again.
 */
package com.ralvevex.app883.component.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final RestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestModule_ProvidePicassoFactory(
      RestModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // If the module returns null for Picasso, this throws a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNull(
        module.providePicasso(contextProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(
      RestModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestModule_ProvidePicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@link RestModule#providePicasso(Context, OkHttpClient)}. */
  public static Picasso proxyProvidePicasso(
      RestModule instance, Context context, OkHttpClient okHttpClient) {
    // Calls the module directly with caller-supplied arguments and no null check.
    return instance.providePicasso(context, okHttpClient);
  }
}
