/*
 * Builds ChannelPresenter objects for Dagger: each get() pulls an Activity from the stored
 * provider and passes it to a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPresenter_Factory implements Factory<ChannelPresenter> {
  private final Provider<Activity> activityProvider;

  public ChannelPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChannelPresenter get() {
    // The Activity is fetched at call time, so it is whatever the provider returns then.
    return new ChannelPresenter(activityProvider.get());
  }

  public static ChannelPresenter_Factory create(Provider<Activity> activityProvider) {
    return new ChannelPresenter_Factory(activityProvider);
  }
}
