/*
 * Builds ProTvFavoritePresenter objects for Dagger: each get() pulls an Activity from the stored
 * provider and passes it into a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProTvFavoritePresenter_Factory implements Factory<ProTvFavoritePresenter> {
  private final Provider<Activity> activityProvider;

  public ProTvFavoritePresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProTvFavoritePresenter get() {
    // The Activity is read at call time, and a fresh presenter is returned every time.
    return new ProTvFavoritePresenter(activityProvider.get());
  }

  public static ProTvFavoritePresenter_Factory create(Provider<Activity> activityProvider) {
    return new ProTvFavoritePresenter_Factory(activityProvider);
  }
}
