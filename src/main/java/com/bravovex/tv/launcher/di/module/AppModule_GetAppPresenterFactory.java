/*
 * Hands Dagger an AppPresenter taken from AppModule.getAppPresenter, with a null check on the way
 * out. Callers use either a factory built around the module or the static proxy that takes the
 * module directly.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.AppPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppPresenterFactory implements Factory<AppPresenter> {
  private final AppModule module;

  public AppModule_GetAppPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPresenter get() {
    // The module method runs again on each get(). If it returns null, Preconditions throws
    // NullPointerException with the message given here.
    return Preconditions.checkNotNull(
        module.getAppPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetAppPresenterFactory create(AppModule module) {
    return new AppModule_GetAppPresenterFactory(module);
  }

  public static AppPresenter proxyGetAppPresenter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getAppPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
