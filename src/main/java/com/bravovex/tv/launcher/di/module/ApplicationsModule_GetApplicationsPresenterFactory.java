/*
 * Yields an ApplicationsPresenter for Dagger by calling
 * ApplicationsModule.getApplicationsPresenter and failing fast if the module returns null. The
 * factory instance keeps the module it was created with. The static proxy applies the same rule to
 * a module supplied by the caller.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.ApplicationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationsModule_GetApplicationsPresenterFactory
    implements Factory<ApplicationsPresenter> {
  private final ApplicationsModule module;

  public ApplicationsModule_GetApplicationsPresenterFactory(ApplicationsModule module) {
    this.module = module;
  }

  @Override
  public ApplicationsPresenter get() {
    // The module method is called afresh on each get() call. A null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getApplicationsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationsModule_GetApplicationsPresenterFactory create(
      ApplicationsModule module) {
    return new ApplicationsModule_GetApplicationsPresenterFactory(module);
  }

  /**
   * Static route that needs no factory instance. The caller supplies the module, and the same
   * non-null rule applies.
   */
  public static ApplicationsPresenter proxyGetApplicationsPresenter(ApplicationsModule instance) {
    return Preconditions.checkNotNull(
        instance.getApplicationsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
