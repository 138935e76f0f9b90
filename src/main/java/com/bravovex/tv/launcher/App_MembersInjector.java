/*
 * Sets the presenter field of an App from a provider. Each injectMembers call takes one presenter
 * from the provider and assigns it through the static injectPresenter, which can also be called
 * directly.
 */
package com.bravovex.tv.launcher;

import com.bravovex.tv.launcher.di.ui.AppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AppPresenter> presenterProvider;

  public App_MembersInjector(Provider<AppPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<App> create(Provider<AppPresenter> presenterProvider) {
    return new App_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(App instance, AppPresenter presenter) {
    instance.presenter = presenter;
  }
}
