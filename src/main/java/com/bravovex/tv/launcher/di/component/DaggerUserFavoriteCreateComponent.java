/*
 * Supplies a UserFavoriteCreateDialog with a presenter from a UserFavoriteModule. A Builder
 * gathers the module and build rejects a builder without it. inject then sets the dialog's
 * presenter through its members injector, asking the module each time.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.di.module.RoomModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule_GetUserFavoritePresenterFactory;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteCreateDialog;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteCreateDialog_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserFavoriteCreateComponent implements UserFavoriteCreateComponent {
  private UserFavoriteModule userFavoriteModule;

  private DaggerUserFavoriteCreateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The component keeps only this reference, so modules set on the builder after build do not
    // affect it.
    this.userFavoriteModule = builder.userFavoriteModule;
  }

  @Override
  public void inject(UserFavoriteCreateDialog fragment) {
    injectUserFavoriteCreateDialog(fragment);
  }

  private UserFavoriteCreateDialog injectUserFavoriteCreateDialog(
      UserFavoriteCreateDialog instance) {
    UserFavoriteCreateDialog_MembersInjector.injectPresenter(
        instance,
        UserFavoriteModule_GetUserFavoritePresenterFactory.proxyGetUserFavoritePresenter(userFavoriteModule));
    return instance;
  }

  public static final class Builder {
    private UserFavoriteModule userFavoriteModule;

    private Builder() {}

    public UserFavoriteCreateComponent build() {
      // A missing module surfaces here as IllegalStateException carrying the module's canonical
      // name, before any dialog is injected.
      if (userFavoriteModule == null) {
        throw new IllegalStateException(UserFavoriteModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserFavoriteCreateComponent(this);
    }

    public Builder userFavoriteModule(UserFavoriteModule userFavoriteModule) {
      this.userFavoriteModule = Preconditions.checkNotNull(userFavoriteModule);
      return this;
    }

    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }
  }
}
