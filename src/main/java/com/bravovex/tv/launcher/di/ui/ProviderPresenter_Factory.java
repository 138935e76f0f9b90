/*
 * Builds ProviderPresenter objects for Dagger: each get() obtains an Activity from the stored
 * provider and hands it to a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderPresenter_Factory implements Factory<ProviderPresenter> {
  private final Provider<Activity> activityProvider;

  public ProviderPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProviderPresenter get() {
    // Nothing is reused between calls; each one constructs its own presenter.
    return new ProviderPresenter(activityProvider.get());
  }

  public static ProviderPresenter_Factory create(Provider<Activity> activityProvider) {
    return new ProviderPresenter_Factory(activityProvider);
  }
}
