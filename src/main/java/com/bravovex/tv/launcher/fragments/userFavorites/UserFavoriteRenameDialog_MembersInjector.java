/*
 * Gives a UserFavoriteRenameDialog its presenter from a Dagger Provider. The provider is stored at
 * construction, and injectMembers takes one presenter per call and assigns it through the static
 * injectPresenter. Callers with a presenter in hand can call that static method directly.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFavoriteRenameDialog_MembersInjector
    implements MembersInjector<UserFavoriteRenameDialog> {
  private final Provider<UserFavoritePresenter> presenterProvider;

  public UserFavoriteRenameDialog_MembersInjector(
      Provider<UserFavoritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFavoriteRenameDialog> create(
      Provider<UserFavoritePresenter> presenterProvider) {
    return new UserFavoriteRenameDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFavoriteRenameDialog instance) {
    // get is called for each injection, and sharing across dialogs follows the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserFavoriteRenameDialog instance, UserFavoritePresenter presenter) {
    instance.presenter = presenter;
  }
}
