/*
 * Injects the applications presenter into ApplicationsActivity. The provider is held from
 * construction or from create. Each injectMembers call takes one presenter from it and assigns it
 * to the activity's presenter field through injectPresenter, which callers can also use directly.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.ApplicationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationsActivity_MembersInjector
    implements MembersInjector<ApplicationsActivity> {
  private final Provider<ApplicationsPresenter> presenterProvider;

  public ApplicationsActivity_MembersInjector(Provider<ApplicationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplicationsActivity> create(
      Provider<ApplicationsPresenter> presenterProvider) {
    return new ApplicationsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplicationsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ApplicationsActivity instance, ApplicationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
