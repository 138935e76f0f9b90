/*
 * Builds UserFavoritePresenter objects for Dagger: each get() takes an Activity from the stored
 * provider and constructs a new presenter with it.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFavoritePresenter_Factory implements Factory<UserFavoritePresenter> {
  private final Provider<Activity> activityProvider;

  public UserFavoritePresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UserFavoritePresenter get() {
    // Each call returns a distinct presenter built from the provider's current Activity.
    return new UserFavoritePresenter(activityProvider.get());
  }

  public static UserFavoritePresenter_Factory create(Provider<Activity> activityProvider) {
    return new UserFavoritePresenter_Factory(activityProvider);
  }
}
