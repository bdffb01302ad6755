/*
 * Supplies the ImageDownloader by resolving the Picasso provider and passing the instance to
 * RestModule.provideImageDownloader; create wires the factory and the proxy calls the module
 * directly with a Picasso the caller holds.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.component.network.ImageDownloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideImageDownloaderFactory
    implements Factory<ImageDownloader> {
  private final RestModule module;

  private final Provider<Picasso> picassoProvider;

  public RestModule_ProvideImageDownloaderFactory(
      RestModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageDownloader get() {
    // Each call resolves Picasso again and returns a new adapter object; a null result raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideImageDownloader(picassoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDownloader> create(
      RestModule module,
      Provider<Picasso> picassoProvider) {
    return new RestModule_ProvideImageDownloaderFactory(module, picassoProvider);
  }

  /** Proxies {@link RestModule#provideImageDownloader(Picasso)}. */
  public static ImageDownloader proxyProvideImageDownloader(
      RestModule instance,
      Picasso picasso) {
    return instance.provideImageDownloader(picasso);
  }
}
