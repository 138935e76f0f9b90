/*
 * Yields a UserFavoritePresenter for Dagger by calling UserFavoriteModule.getUserFavoritePresenter
 * and rejecting null. The module is fixed in a factory instance, or the caller passes one to the
 * static proxy.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFavoriteModule_GetUserFavoritePresenterFactory
    implements Factory<UserFavoritePresenter> {
  private final UserFavoriteModule module;

  public UserFavoriteModule_GetUserFavoritePresenterFactory(UserFavoriteModule module) {
    this.module = module;
  }

  @Override
  public UserFavoritePresenter get() {
    // The module method is called again on each get(). A null return becomes a
    // NullPointerException carrying this message instead of a null dependency.
    return Preconditions.checkNotNull(
        module.getUserFavoritePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFavoriteModule_GetUserFavoritePresenterFactory create(
      UserFavoriteModule module) {
    return new UserFavoriteModule_GetUserFavoritePresenterFactory(module);
  }

  /**
   * Static path for callers already holding the module, with the same non-null rule.
   */
  public static UserFavoritePresenter proxyGetUserFavoritePresenter(UserFavoriteModule instance) {
    return Preconditions.checkNotNull(
        instance.getUserFavoritePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
