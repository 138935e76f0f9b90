/*
 * Supplies a MyMoviesActivity with its MoviesPresenter. injectMembers asks the held provider for
 * an instance on each call and passes it to injectPresenter, which writes it straight into the
 * activity's presenter field.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.MoviesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMoviesActivity_MembersInjector implements MembersInjector<MyMoviesActivity> {
  private final Provider<MoviesPresenter> presenterProvider;

  public MyMoviesActivity_MembersInjector(Provider<MoviesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyMoviesActivity> create(
      Provider<MoviesPresenter> presenterProvider) {
    return new MyMoviesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyMoviesActivity instance) {
    // Each injection calls get() once, so whether activities share one presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyMoviesActivity instance, MoviesPresenter presenter) {
    instance.presenter = presenter;
  }
}
