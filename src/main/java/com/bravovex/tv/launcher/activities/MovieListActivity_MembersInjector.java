/*
 * Fills MovieListActivity's presenter field from a Provider. injectMembers takes one presenter
 * from the provider per call and assigns it through the static injectPresenter.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.MoviesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieListActivity_MembersInjector implements MembersInjector<MovieListActivity> {
  private final Provider<MoviesPresenter> presenterProvider;

  public MovieListActivity_MembersInjector(Provider<MoviesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MovieListActivity> create(
      Provider<MoviesPresenter> presenterProvider) {
    return new MovieListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MovieListActivity instance) {
    // Each call asks the provider again, so repeated injection may assign a different presenter
    // depending on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to remain non-private.
   */
  public static void injectPresenter(MovieListActivity instance, MoviesPresenter presenter) {
    instance.presenter = presenter;
  }
}
