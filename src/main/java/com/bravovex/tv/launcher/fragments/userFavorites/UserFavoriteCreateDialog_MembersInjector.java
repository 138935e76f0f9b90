/*
 * Fills a UserFavoriteCreateDialog's presenter field through Dagger. A Provider is held from
 * construction, and injectMembers pulls one presenter from it per call, writing it through the
 * static injectPresenter. That static method also serves callers that already hold a presenter.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFavoriteCreateDialog_MembersInjector
    implements MembersInjector<UserFavoriteCreateDialog> {
  private final Provider<UserFavoritePresenter> presenterProvider;

  public UserFavoriteCreateDialog_MembersInjector(
      Provider<UserFavoritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFavoriteCreateDialog> create(
      Provider<UserFavoritePresenter> presenterProvider) {
    return new UserFavoriteCreateDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFavoriteCreateDialog instance) {
    // A presenter is fetched for every injected dialog, and whether the dialogs share it depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserFavoriteCreateDialog instance, UserFavoritePresenter presenter) {
    instance.presenter = presenter;
  }
}
