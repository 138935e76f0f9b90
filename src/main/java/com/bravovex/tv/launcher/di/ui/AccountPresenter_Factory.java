/*
 * Builds AccountPresenter objects for Dagger: each get() takes an Activity from the stored
 * provider and hands it to a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<Activity> activityProvider;

  public AccountPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountPresenter get() {
    // Nothing is cached, so two calls return two distinct presenters.
    return new AccountPresenter(activityProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<Activity> activityProvider) {
    return new AccountPresenter_Factory(activityProvider);
  }
}
