/*
 * Injects the account presenter into AccountActivity. The provider is held from construction or
 * from create. Each injectMembers call takes one presenter from it and assigns it to the
 * activity's accountPresenter field through injectAccountPresenter, which callers can also use
 * directly.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountPresenter> accountPresenterProvider;

  public AccountActivity_MembersInjector(Provider<AccountPresenter> accountPresenterProvider) {
    this.accountPresenterProvider = accountPresenterProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<AccountPresenter> accountPresenterProvider) {
    return new AccountActivity_MembersInjector(accountPresenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectAccountPresenter(instance, accountPresenterProvider.get());
  }

  public static void injectAccountPresenter(
      AccountActivity instance, AccountPresenter accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }
}
