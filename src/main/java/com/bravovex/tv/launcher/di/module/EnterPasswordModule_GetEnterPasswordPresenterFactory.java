/*
 * Obtains an EnterPasswordPresenter for Dagger from EnterPasswordModule.getEnterPasswordPresenter
 * and throws if that method yields null. The module is fixed when the factory is built. The static
 * proxy does the same work for a module passed in by the caller.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.EnterPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterPasswordModule_GetEnterPasswordPresenterFactory
    implements Factory<EnterPasswordPresenter> {
  private final EnterPasswordModule module;

  public EnterPasswordModule_GetEnterPasswordPresenterFactory(EnterPasswordModule module) {
    this.module = module;
  }

  @Override
  public EnterPasswordPresenter get() {
    // The module method is called again on each get(). A null result makes Preconditions throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getEnterPasswordPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterPasswordModule_GetEnterPasswordPresenterFactory create(
      EnterPasswordModule module) {
    return new EnterPasswordModule_GetEnterPasswordPresenterFactory(module);
  }

  /**
   * Static path with no factory instance. The caller provides the module, and null is still
   * rejected.
   */
  public static EnterPasswordPresenter proxyGetEnterPasswordPresenter(EnterPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.getEnterPasswordPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
