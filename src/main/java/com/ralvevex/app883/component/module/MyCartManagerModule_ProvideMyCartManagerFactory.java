/*
 * Supplies MyCartManager through MyCartManagerModule; it takes no dependencies, so get() just
 * calls the module and create and the proxy only wrap that call.
 */
package com.ralvevex.app883.component.module;

import com.ralvevex.app883.model.tool.MyCartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCartManagerModule_ProvideMyCartManagerFactory
    implements Factory<MyCartManager> {
  private final MyCartManagerModule module;

  public MyCartManagerModule_ProvideMyCartManagerFactory(MyCartManagerModule module) {
    this.module = module;
  }

  @Override
  public MyCartManager get() {
    // Each call makes a new manager; a null from the module raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMyCartManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCartManager> create(MyCartManagerModule module) {
    return new MyCartManagerModule_ProvideMyCartManagerFactory(module);
  }

  /** Proxies {@link MyCartManagerModule#provideMyCartManager()}. */
  public static MyCartManager proxyProvideMyCartManager(MyCartManagerModule instance) {
    return instance.provideMyCartManager();
  }
}
