/*
 * Supplies the application Context by delegating to AppModule.providesApplicationContext.
 */
package com.ralvevex.app883.component.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Delegates on every call; Preconditions.checkNotNull throws a NullPointerException with the
    // message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvidesApplicationContextFactory(module);
  }

  /** Proxies {@link AppModule#providesApplicationContext()}. */
  public static Context proxyProvidesApplicationContext(AppModule instance) {
    // Calls the module directly, without the null check done in get().
    return instance.providesApplicationContext();
  }
}
