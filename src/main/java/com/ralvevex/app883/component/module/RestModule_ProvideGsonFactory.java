/*
 * Supplies Gson by delegating to RestModule.provideGson on every call.
 */
package com.ralvevex.app883.component.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideGsonFactory implements Factory<Gson> {
  private final RestModule module;

  public RestModule_ProvideGsonFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // If the module returns a null Gson, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RestModule module) {
    return new RestModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link RestModule#provideGson()}. */
  public static Gson proxyProvideGson(RestModule instance) {
    // Calls provideGson directly, without the null check.
    return instance.provideGson();
  }
}
