/*
 * Builds WeatherPresenter objects for Dagger: each get() asks the stored provider for an Activity
 * and passes it to a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<Activity> activityProvider;

  public WeatherPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public WeatherPresenter get() {
    // A new presenter is made per call; the factory holds only the provider.
    return new WeatherPresenter(activityProvider.get());
  }

  public static WeatherPresenter_Factory create(Provider<Activity> activityProvider) {
    return new WeatherPresenter_Factory(activityProvider);
  }
}
