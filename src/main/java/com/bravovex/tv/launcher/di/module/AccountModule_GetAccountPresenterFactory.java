/*
 * Supplies an AccountPresenter to Dagger by calling AccountModule.getAccountPresenter and
 * rejecting a null result. It offers two routes: an instance that holds the module, and a static
 * call that takes the module as an argument.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.AccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_GetAccountPresenterFactory
    implements Factory<AccountPresenter> {
  private final AccountModule module;

  public AccountModule_GetAccountPresenterFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountPresenter get() {
    // Each get() calls the module method again. A null return throws NullPointerException with the
    // message below instead of passing null to whatever depends on it.
    return Preconditions.checkNotNull(
        module.getAccountPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_GetAccountPresenterFactory create(AccountModule module) {
    return new AccountModule_GetAccountPresenterFactory(module);
  }

  /**
   * Same null check as get(), but the caller passes the module, so no factory object is needed.
   */
  public static AccountPresenter proxyGetAccountPresenter(AccountModule instance) {
    return Preconditions.checkNotNull(
        instance.getAccountPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
