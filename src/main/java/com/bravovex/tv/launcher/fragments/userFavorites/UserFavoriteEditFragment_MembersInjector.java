/*
 * Injects two presenters into a UserFavoriteEditFragment, one for channels and one for user
 * favorites, each from its own Dagger Provider. Both providers are kept from construction or
 * create. injectMembers fetches from both and writes each through its own static setter, and those
 * setters also let callers inject either field on its own.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import com.bravovex.tv.launcher.di.ui.ChannelPresenter;
import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFavoriteEditFragment_MembersInjector
    implements MembersInjector<UserFavoriteEditFragment> {
  /**
   * Supplies the ChannelPresenter that is written to the channelPresenter field.
   */
  private final Provider<ChannelPresenter> channelPresenterProvider;

  /**
   * Supplies the UserFavoritePresenter that is written to the userFavoritePresenter field.
   */
  private final Provider<UserFavoritePresenter> userFavoritePresenterProvider;

  public UserFavoriteEditFragment_MembersInjector(
      Provider<ChannelPresenter> channelPresenterProvider,
      Provider<UserFavoritePresenter> userFavoritePresenterProvider) {
    this.channelPresenterProvider = channelPresenterProvider;
    this.userFavoritePresenterProvider = userFavoritePresenterProvider;
  }

  public static MembersInjector<UserFavoriteEditFragment> create(
      Provider<ChannelPresenter> channelPresenterProvider,
      Provider<UserFavoritePresenter> userFavoritePresenterProvider) {
    return new UserFavoriteEditFragment_MembersInjector(
        channelPresenterProvider, userFavoritePresenterProvider);
  }

  @Override
  public void injectMembers(UserFavoriteEditFragment instance) {
    // The channel presenter is fetched and set before the favorites presenter, so any failure in
    // the first get leaves both fields unset.
    injectChannelPresenter(instance, channelPresenterProvider.get());
    injectUserFavoritePresenter(instance, userFavoritePresenterProvider.get());
  }

  public static void injectChannelPresenter(
      UserFavoriteEditFragment instance, ChannelPresenter channelPresenter) {
    instance.channelPresenter = channelPresenter;
  }

  public static void injectUserFavoritePresenter(
      UserFavoriteEditFragment instance, UserFavoritePresenter userFavoritePresenter) {
    instance.userFavoritePresenter = userFavoritePresenter;
  }
}
