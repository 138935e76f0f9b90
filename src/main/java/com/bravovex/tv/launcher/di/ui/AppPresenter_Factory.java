/*
 * Builds AppPresenter objects for Dagger: each get() takes the Application from the stored
 * provider and passes it to a new presenter.
 */
package com.bravovex.tv.launcher.di.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPresenter_Factory implements Factory<AppPresenter> {
  private final Provider<Application> applicationProvider;

  public AppPresenter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPresenter get() {
    // The provider is read on every call, not once in the constructor.
    return new AppPresenter(applicationProvider.get());
  }

  public static AppPresenter_Factory create(Provider<Application> applicationProvider) {
    return new AppPresenter_Factory(applicationProvider);
  }
}
