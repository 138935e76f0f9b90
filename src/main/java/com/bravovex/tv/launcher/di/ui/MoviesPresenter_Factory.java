/*
 * Builds MoviesPresenter objects for Dagger: each get() takes an Activity from the stored provider
 * and gives it to a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesPresenter_Factory implements Factory<MoviesPresenter> {
  private final Provider<Activity> activityProvider;

  public MoviesPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MoviesPresenter get() {
    // The provider is consulted on every call rather than once at construction.
    return new MoviesPresenter(activityProvider.get());
  }

  public static MoviesPresenter_Factory create(Provider<Activity> activityProvider) {
    return new MoviesPresenter_Factory(activityProvider);
  }
}
