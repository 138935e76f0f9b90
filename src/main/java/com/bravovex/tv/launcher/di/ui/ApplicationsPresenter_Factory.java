/*
 * Builds ApplicationsPresenter objects for Dagger: each get() asks the stored provider for an
 * Activity and constructs a fresh presenter around it.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationsPresenter_Factory implements Factory<ApplicationsPresenter> {
  private final Provider<Activity> activityProvider;

  public ApplicationsPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ApplicationsPresenter get() {
    // Each call creates a separate instance; no presenter is reused.
    return new ApplicationsPresenter(activityProvider.get());
  }

  public static ApplicationsPresenter_Factory create(Provider<Activity> activityProvider) {
    return new ApplicationsPresenter_Factory(activityProvider);
  }
}
