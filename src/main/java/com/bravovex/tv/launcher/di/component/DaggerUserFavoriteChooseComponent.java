/*
 * Injects a UserFavoriteChooseFragment with a presenter obtained from a UserFavoriteModule. The
 * Builder takes that module, and build succeeds only once the module has been set. inject then
 * calls the module for a presenter and sets it on the fragment.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.di.module.RoomModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule_GetUserFavoritePresenterFactory;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteChooseFragment;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteChooseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserFavoriteChooseComponent implements UserFavoriteChooseComponent {
  private UserFavoriteModule userFavoriteModule;

  private DaggerUserFavoriteChooseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userFavoriteModule = builder.userFavoriteModule;
  }

  @Override
  public void inject(UserFavoriteChooseFragment fragment) {
    injectUserFavoriteChooseFragment(fragment);
  }

  private UserFavoriteChooseFragment injectUserFavoriteChooseFragment(
      UserFavoriteChooseFragment instance) {
    // Nothing is cached here: every inject call goes back to the module for a fresh request, so
    // the fragment receives whatever the module returns at that moment.
    UserFavoriteChooseFragment_MembersInjector.injectPresenter(
        instance,
        UserFavoriteModule_GetUserFavoritePresenterFactory.proxyGetUserFavoritePresenter(userFavoriteModule));
    return instance;
  }

  public static final class Builder {
    private UserFavoriteModule userFavoriteModule;

    private Builder() {}

    public UserFavoriteChooseComponent build() {
      // build checks only userFavoriteModule, so a RoomModule passed in earlier does not satisfy
      // this requirement.
      if (userFavoriteModule == null) {
        throw new IllegalStateException(UserFavoriteModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserFavoriteChooseComponent(this);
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
