/*
 * Fills the two presenter fields of a MovieDetailsFragment from Dagger providers. injectMembers
 * asks each provider for an instance and assigns it through the static helpers, which write the
 * package-visible fields directly.
 */
package com.bravovex.tv.launcher.fragments;

import com.bravovex.tv.launcher.di.ui.AccountPresenter;
import com.bravovex.tv.launcher.di.ui.MoviesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MovieDetailsFragment_MembersInjector
    implements MembersInjector<MovieDetailsFragment> {
  private final Provider<MoviesPresenter> presenterProvider;

  private final Provider<AccountPresenter> accountPresenterProvider;

  public MovieDetailsFragment_MembersInjector(
      Provider<MoviesPresenter> presenterProvider,
      Provider<AccountPresenter> accountPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  /**
   * Factory used to obtain an injector for the two providers.
   */
  public static MembersInjector<MovieDetailsFragment> create(
      Provider<MoviesPresenter> presenterProvider,
      Provider<AccountPresenter> accountPresenterProvider) {
    return new MovieDetailsFragment_MembersInjector(presenterProvider, accountPresenterProvider);
  }

  @Override
  public void injectMembers(MovieDetailsFragment instance) {
    // Each call asks the providers afresh, so whether the same presenter is shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectAccountPresenter(instance, accountPresenterProvider.get());
  }

  public static void injectPresenter(
      MovieDetailsFragment instance, MoviesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccountPresenter(
      MovieDetailsFragment instance, AccountPresenter accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }
}
