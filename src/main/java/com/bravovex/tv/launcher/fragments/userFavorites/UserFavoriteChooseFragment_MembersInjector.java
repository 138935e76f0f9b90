/*
 * Sets the presenter field of a UserFavoriteChooseFragment from a Dagger Provider. The constructor
 * or create keeps the provider, and each injectMembers call asks it for a presenter and passes
 * that to the static injectPresenter. injectPresenter can also be called directly with a ready
 * presenter.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFavoriteChooseFragment_MembersInjector
    implements MembersInjector<UserFavoriteChooseFragment> {
  private final Provider<UserFavoritePresenter> presenterProvider;

  public UserFavoriteChooseFragment_MembersInjector(
      Provider<UserFavoritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFavoriteChooseFragment> create(
      Provider<UserFavoritePresenter> presenterProvider) {
    return new UserFavoriteChooseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFavoriteChooseFragment instance) {
    // get runs on each call, and the provider's scope decides whether repeated injections share
    // one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserFavoriteChooseFragment instance, UserFavoritePresenter presenter) {
    instance.presenter = presenter;
  }
}
