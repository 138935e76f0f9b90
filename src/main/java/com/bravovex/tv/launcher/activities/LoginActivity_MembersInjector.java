/*
 * Injects an AccountPresenter into a LoginActivity. injectMembers fetches a presenter from the
 * stored Provider and passes it to injectPresenter, which assigns it to the activity's non-private
 * presenter field.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AccountPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AccountPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks the Provider again, so whether activities share one presenter depends on that
    // Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
