/*
 * Supplies an EnterPasswordActivity with its presenter. Callers chain builder(),
 * enterPasswordModule(...) and build(), then call inject with the activity. The module is taken
 * from the builder at construction and kept for the component's lifetime. Each injection asks that
 * module's factory proxy for the presenter and stores it through the members injector.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.EnterPasswordActivity;
import com.bravovex.tv.launcher.activities.EnterPasswordActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.EnterPasswordModule;
import com.bravovex.tv.launcher.di.module.EnterPasswordModule_GetEnterPasswordPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerEnterPasswordComponent implements EnterPasswordComponent {
  /**
   * Copied from the builder in initialize; it is non-null because build refuses to construct the
   * component without it.
   */
  private EnterPasswordModule enterPasswordModule;

  private DaggerEnterPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.enterPasswordModule = builder.enterPasswordModule;
  }

  @Override
  public void inject(EnterPasswordActivity activity) {
    injectEnterPasswordActivity(activity);
  }

  private EnterPasswordActivity injectEnterPasswordActivity(EnterPasswordActivity instance) {
    // Nothing is cached in the component: injecting two activities makes two separate requests to
    // the module's factory method.
    EnterPasswordActivity_MembersInjector.injectPresenter(
        instance, EnterPasswordModule_GetEnterPasswordPresenterFactory
            .proxyGetEnterPasswordPresenter(enterPasswordModule));
    return instance;
  }

  public static final class Builder {
    private EnterPasswordModule enterPasswordModule;

    private Builder() {}

    public EnterPasswordComponent build() {
      // The setter already rejects null, so this check only catches the case where
      // enterPasswordModule was never called.
      if (enterPasswordModule == null) {
        throw new IllegalStateException(
            EnterPasswordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterPasswordComponent(this);
    }

    public Builder enterPasswordModule(EnterPasswordModule enterPasswordModule) {
      // checkNotNull throws NullPointerException for null and otherwise returns its argument
      // unchanged, which is then stored.
      this.enterPasswordModule = Preconditions.checkNotNull(enterPasswordModule);
      return this;
    }
  }
}
