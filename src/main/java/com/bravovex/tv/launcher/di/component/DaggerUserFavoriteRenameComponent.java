/*
 * Hands a UserFavoriteRenameDialog a presenter taken from a UserFavoriteModule. The Builder must
 * be given the module before build. After that, the component keeps that single reference and
 * consults it on every inject call.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.di.module.UserFavoriteModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule_GetUserFavoritePresenterFactory;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteRenameDialog;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteRenameDialog_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserFavoriteRenameComponent implements UserFavoriteRenameComponent {
  private UserFavoriteModule userFavoriteModule;

  private DaggerUserFavoriteRenameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copied from the builder at construction, so the built component is unaffected by later
    // builder calls.
    this.userFavoriteModule = builder.userFavoriteModule;
  }

  @Override
  public void inject(UserFavoriteRenameDialog fragment) {
    injectUserFavoriteRenameDialog(fragment);
  }

  private UserFavoriteRenameDialog injectUserFavoriteRenameDialog(
      UserFavoriteRenameDialog instance) {
    // The module is asked for a presenter on each inject, so when two dialogs are injected, each
    // gets whatever the module returns on its own call.
    UserFavoriteRenameDialog_MembersInjector.injectPresenter(
        instance,
        UserFavoriteModule_GetUserFavoritePresenterFactory.proxyGetUserFavoritePresenter(userFavoriteModule));
    return instance;
  }

  public static final class Builder {
    private UserFavoriteModule userFavoriteModule;

    private Builder() {}

    public UserFavoriteRenameComponent build() {
      if (userFavoriteModule == null) {
        throw new IllegalStateException(UserFavoriteModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserFavoriteRenameComponent(this);
    }

    public Builder userFavoriteModule(UserFavoriteModule userFavoriteModule) {
      // Null is refused at this point, which leaves the check in build to catch only a builder on
      // which this setter was never called.
      this.userFavoriteModule = Preconditions.checkNotNull(userFavoriteModule);
      return this;
    }
  }
}
