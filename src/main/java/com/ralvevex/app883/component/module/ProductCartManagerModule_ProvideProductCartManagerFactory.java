/*
 * Supplies ProductCartManager through ProductCartManagerModule; with no dependencies, get() just
 * calls the module, while create and the proxy wrap that same call.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.model.tool.ProductCartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCartManagerModule_ProvideProductCartManagerFactory
    implements Factory<ProductCartManager> {
  private final ProductCartManagerModule module;

  public ProductCartManagerModule_ProvideProductCartManagerFactory(
      ProductCartManagerModule module) {
    this.module = module;
  }

  @Override
  public ProductCartManager get() {
    // Builds a new manager on every call; a null from the module becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProductCartManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductCartManager> create(ProductCartManagerModule module) {
    return new ProductCartManagerModule_ProvideProductCartManagerFactory(module);
  }

  /** Proxies {@link ProductCartManagerModule#provideProductCartManager()}. */
  public static ProductCartManager proxyProvideProductCartManager(
      ProductCartManagerModule instance) {
    return instance.provideProductCartManager();
  }
}
