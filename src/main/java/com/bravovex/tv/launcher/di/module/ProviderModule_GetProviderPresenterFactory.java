/*
 * Hands Dagger a ProviderPresenter obtained from ProviderModule.getProviderPresenter and rejects
 * null. Callers use either a factory instance that keeps the module or the static proxy, which
 * takes the module as a parameter.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.ProviderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_GetProviderPresenterFactory
    implements Factory<ProviderPresenter> {
  private final ProviderModule module;

  public ProviderModule_GetProviderPresenterFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ProviderPresenter get() {
    // Each get() calls the module method afresh. A null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.getProviderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule_GetProviderPresenterFactory create(ProviderModule module) {
    return new ProviderModule_GetProviderPresenterFactory(module);
  }

  /**
   * Static path with the same check, for callers already holding a module.
   */
  public static ProviderPresenter proxyGetProviderPresenter(ProviderModule instance) {
    return Preconditions.checkNotNull(
        instance.getProviderPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
