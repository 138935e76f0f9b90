/*
 * Builds RadiosPresenter objects for Dagger: each get() reads an Activity from the stored provider
 * and wraps it in a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadiosPresenter_Factory implements Factory<RadiosPresenter> {
  private final Provider<Activity> activityProvider;

  public RadiosPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RadiosPresenter get() {
    // The provider is queried on every call, so no presenter is cached.
    return new RadiosPresenter(activityProvider.get());
  }

  public static RadiosPresenter_Factory create(Provider<Activity> activityProvider) {
    return new RadiosPresenter_Factory(activityProvider);
  }
}
