/*
 * Provides a ProTvFavoritePresenter to Dagger by calling
 * ProTvFavoriteModule.getProTvFavoritePresenter and throwing if it returns null. The module is
 * captured when the factory is created. The static proxy performs the same call on a module handed
 * in by the caller.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.ProTvFavoritePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProTvFavoriteModule_GetProTvFavoritePresenterFactory
    implements Factory<ProTvFavoritePresenter> {
  private final ProTvFavoriteModule module;

  public ProTvFavoriteModule_GetProTvFavoritePresenterFactory(ProTvFavoriteModule module) {
    this.module = module;
  }

  @Override
  public ProTvFavoritePresenter get() {
    // The module method is called again on each get(). A null result becomes a
    // NullPointerException carrying the message below rather than a null dependency.
    return Preconditions.checkNotNull(
        module.getProTvFavoritePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProTvFavoriteModule_GetProTvFavoritePresenterFactory create(
      ProTvFavoriteModule module) {
    return new ProTvFavoriteModule_GetProTvFavoritePresenterFactory(module);
  }

  /**
   * Static route needing no factory object, with the same null rule.
   */
  public static ProTvFavoritePresenter proxyGetProTvFavoritePresenter(ProTvFavoriteModule instance) {
    return Preconditions.checkNotNull(
        instance.getProTvFavoritePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
