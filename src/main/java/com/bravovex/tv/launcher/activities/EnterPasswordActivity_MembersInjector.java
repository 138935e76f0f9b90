/*
 * Injects an EnterPasswordPresenter into an EnterPasswordActivity. create wraps a Provider in a
 * new injector, and each injectMembers call takes one presenter from that provider and passes it
 * to injectPresenter. injectPresenter writes it straight into the activity's presenter field.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.EnterPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPasswordActivity_MembersInjector implements MembersInjector<EnterPasswordActivity> {
  private final Provider<EnterPasswordPresenter> presenterProvider;

  public EnterPasswordActivity_MembersInjector(Provider<EnterPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterPasswordActivity> create(
      Provider<EnterPasswordPresenter> presenterProvider) {
    return new EnterPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnterPasswordActivity instance,
      EnterPasswordPresenter presenter) {
    // A direct field write from this class means presenter cannot be private in
    // EnterPasswordActivity.
    instance.presenter = presenter;
  }
}
