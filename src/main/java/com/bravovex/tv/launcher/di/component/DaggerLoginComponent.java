/*
 * Gives a LoginActivity its presenter, taken from an AccountModule. The builder must receive the
 * module before build; the component then keeps it and, on every inject call, passes it to the
 * account presenter factory proxy. The result is set on the activity through its members injector.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.LoginActivity;
import com.bravovex.tv.launcher.activities.LoginActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.AccountModule;
import com.bravovex.tv.launcher.di.module.AccountModule_GetAccountPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Filled from the builder during construction; build guarantees it is non-null.
   */
  private AccountModule accountModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.accountModule = builder.accountModule;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The same AccountModule also supplies the account presenter in the movie details fragment
    // component, so both screens take their presenter from the same kind of module.
    LoginActivity_MembersInjector.injectPresenter(instance,
        AccountModule_GetAccountPresenterFactory.proxyGetAccountPresenter(accountModule));
    return instance;
  }

  public static final class Builder {
    private AccountModule accountModule;

    private Builder() {}

    public LoginComponent build() {
      // Skipping accountModule on the builder ends here with IllegalStateException naming the
      // module class.
      if (accountModule == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder accountModule(AccountModule accountModule) {
      // Null throws NullPointerException at once, keeping a null module out of the builder.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }
  }
}
