/*
 * Dagger members injector that sets RentMovieActivity's single @Inject presenter field.
 * injectMembers takes one instance from the provider per call, and the static injectPresenter lets
 * a component assign the field directly.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.MoviesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentMovieActivity_MembersInjector implements MembersInjector<RentMovieActivity> {
  private final Provider<MoviesPresenter> presenterProvider;

  public RentMovieActivity_MembersInjector(Provider<MoviesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RentMovieActivity> create(Provider<MoviesPresenter> presenterProvider) {
    return new RentMovieActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RentMovieActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RentMovieActivity instance, MoviesPresenter presenter) {
    instance.presenter = presenter;
  }
}
