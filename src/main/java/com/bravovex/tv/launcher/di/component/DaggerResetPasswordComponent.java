/*
 * Gives a ResetPasswordActivity its presenter, which comes from an EnterPasswordModule. The
 * Builder must receive that module before build. The finished component keeps only that module
 * reference and uses it whenever inject is called.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.ResetPasswordActivity;
import com.bravovex.tv.launcher.activities.ResetPasswordActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.EnterPasswordModule;
import com.bravovex.tv.launcher.di.module.EnterPasswordModule_GetEnterPasswordPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private EnterPasswordModule enterPasswordModule;

  private DaggerResetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copied once from the builder, so later changes to the builder do not reach this component.
    this.enterPasswordModule = builder.enterPasswordModule;
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    // Each call asks the module for a presenter and stores it on the activity; the component holds
    // no presenter of its own.
    ResetPasswordActivity_MembersInjector.injectPresenter(
        instance,
        EnterPasswordModule_GetEnterPasswordPresenterFactory.proxyGetEnterPasswordPresenter(enterPasswordModule));
    return instance;
  }

  public static final class Builder {
    private EnterPasswordModule enterPasswordModule;

    private Builder() {}

    public ResetPasswordComponent build() {
      if (enterPasswordModule == null) {
        throw new IllegalStateException(EnterPasswordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordComponent(this);
    }

    public Builder enterPasswordModule(EnterPasswordModule enterPasswordModule) {
      // Null is rejected when passed, so the null check in build only catches a builder on which
      // this setter was never called.
      this.enterPasswordModule = Preconditions.checkNotNull(enterPasswordModule);
      return this;
    }
  }
}
