/*
 * Builds EnterPasswordPresenter objects for Dagger: each get() obtains an Activity from the stored
 * provider and constructs a new presenter with it.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPasswordPresenter_Factory implements Factory<EnterPasswordPresenter> {
  private final Provider<Activity> activityProvider;

  public EnterPasswordPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EnterPasswordPresenter get() {
    // A new presenter is created per call; none is cached or shared.
    return new EnterPasswordPresenter(activityProvider.get());
  }

  public static EnterPasswordPresenter_Factory create(Provider<Activity> activityProvider) {
    return new EnterPasswordPresenter_Factory(activityProvider);
  }
}
