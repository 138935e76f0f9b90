/*
 * Supplies a ProTvFavoriteActivity with its ProTvFavoritePresenter. injectMembers fetches one from
 * the held provider on each call and passes it to injectPresenter, which assigns the activity's
 * presenter field directly.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.ProTvFavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProTvFavoriteActivity_MembersInjector implements MembersInjector<ProTvFavoriteActivity> {
  private final Provider<ProTvFavoritePresenter> presenterProvider;

  public ProTvFavoriteActivity_MembersInjector(Provider<ProTvFavoritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProTvFavoriteActivity> create(
      Provider<ProTvFavoritePresenter> presenterProvider) {
    return new ProTvFavoriteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProTvFavoriteActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can also be called with a presenter already in hand, bypassing the provider.
   */
  public static void injectPresenter(ProTvFavoriteActivity instance,
      ProTvFavoritePresenter presenter) {
    instance.presenter = presenter;
  }
}
