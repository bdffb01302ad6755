/*
 * Supplies the Application held by an AppModule through its providesApplication method.
 */
package com.ralvevex.app883.component.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // If the module returns a null Application, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  /** Proxies {@link AppModule#providesApplication()}. */
  public static Application proxyProvidesApplication(AppModule instance) {
    // Returns the module's value directly, with no null check.
    return instance.providesApplication();
  }
}
