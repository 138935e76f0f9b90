/*
 * Equips a UserFavoriteEditFragment with two presenters: a channel presenter from a ChannelModule
 * and a user-favorite presenter from a UserFavoriteModule. The Builder must be given both modules
 * before build. build checks channelModule first and userFavoriteModule second, so a builder
 * missing both reports ChannelModule. inject asks each module for its presenter and sets them on
 * the fragment in that same order.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.di.module.ChannelModule;
import com.bravovex.tv.launcher.di.module.ChannelModule_GetChannelPresenterFactory;
import com.bravovex.tv.launcher.di.module.RoomModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule_GetUserFavoritePresenterFactory;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteEditFragment;
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteEditFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserFavoriteEditComponent implements UserFavoriteEditComponent {
  private ChannelModule channelModule;

  private UserFavoriteModule userFavoriteModule;

  private DaggerUserFavoriteEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both module references are copied once at construction and are the component's only state;
    // later builder calls do not change them.
    this.channelModule = builder.channelModule;

    this.userFavoriteModule = builder.userFavoriteModule;
  }

  @Override
  public void inject(UserFavoriteEditFragment fragment) {
    injectUserFavoriteEditFragment(fragment);
  }

  private UserFavoriteEditFragment injectUserFavoriteEditFragment(UserFavoriteEditFragment instance) {
    // The channel presenter is injected before the user-favorite presenter, and both are requested
    // from their modules on each inject call, with no caching in the component.
    UserFavoriteEditFragment_MembersInjector.injectChannelPresenter(
        instance, ChannelModule_GetChannelPresenterFactory.proxyGetChannelPresenter(channelModule));
    UserFavoriteEditFragment_MembersInjector.injectUserFavoritePresenter(
        instance,
        UserFavoriteModule_GetUserFavoritePresenterFactory.proxyGetUserFavoritePresenter(userFavoriteModule));
    return instance;
  }

  public static final class Builder {
    private ChannelModule channelModule;

    private UserFavoriteModule userFavoriteModule;

    private Builder() {}

    public UserFavoriteEditComponent build() {
      // For example, a builder given only userFavoriteModule fails on this first check, and the
      // second check is never reached.
      if (channelModule == null) {
        throw new IllegalStateException(ChannelModule.class.getCanonicalName() + " must be set");
      }
      if (userFavoriteModule == null) {
        throw new IllegalStateException(UserFavoriteModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserFavoriteEditComponent(this);
    }

    public Builder channelModule(ChannelModule channelModule) {
      this.channelModule = Preconditions.checkNotNull(channelModule);
      return this;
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
