/*
 * Builds NewsPresenter objects for Dagger: each get() asks the stored provider for an Activity and
 * constructs a new presenter from it.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<Activity> activityProvider;

  public NewsPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NewsPresenter get() {
    // No instance is cached, so each call yields a different presenter.
    return new NewsPresenter(activityProvider.get());
  }

  public static NewsPresenter_Factory create(Provider<Activity> activityProvider) {
    return new NewsPresenter_Factory(activityProvider);
  }
}
