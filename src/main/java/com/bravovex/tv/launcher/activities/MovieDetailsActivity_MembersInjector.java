/*
 * Fills MovieDetailsActivity's presenter field from a Provider. A component calls injectMembers,
 * which takes one presenter from the provider and assigns it through the static injectPresenter.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.MoviesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieDetailsActivity_MembersInjector implements MembersInjector<MovieDetailsActivity> {
  private final Provider<MoviesPresenter> presenterProvider;

  public MovieDetailsActivity_MembersInjector(Provider<MoviesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MovieDetailsActivity> create(
      Provider<MoviesPresenter> presenterProvider) {
    return new MovieDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MovieDetailsActivity instance) {
    // Each call asks the provider again; whether that yields a new or shared presenter depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private in the activity.
   */
  public static void injectPresenter(MovieDetailsActivity instance, MoviesPresenter presenter) {
    instance.presenter = presenter;
  }
}
