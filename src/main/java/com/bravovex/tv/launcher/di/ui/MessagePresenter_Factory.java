/*
 * Builds MessagePresenter objects for Dagger: each get() reads an Activity from the stored
 * provider and wraps it in a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<Activity> activityProvider;

  public MessagePresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessagePresenter get() {
    // Two calls produce two distinct presenters, since nothing is kept between calls.
    return new MessagePresenter(activityProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<Activity> activityProvider) {
    return new MessagePresenter_Factory(activityProvider);
  }
}
