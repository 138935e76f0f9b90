/*
 * Fills four presenter fields of a LiveChannelsActivity, covering channels, user favorites,
 * provider favorites and news. The builder collects four modules, build checks that each one is
 * present, and the private constructor copies them into the component's fields. inject then makes
 * one call per presenter, pairing each members-injector setter with the factory proxy of the
 * matching module. A RoomModule setter also exists, but build does not require it.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.liveChannels.LiveChannelsActivity;
import com.bravovex.tv.launcher.activities.liveChannels.LiveChannelsActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.ChannelModule;
import com.bravovex.tv.launcher.di.module.ChannelModule_GetChannelPresenterFactory;
import com.bravovex.tv.launcher.di.module.NewsModule;
import com.bravovex.tv.launcher.di.module.NewsModule_GetNewsPresenterFactory;
import com.bravovex.tv.launcher.di.module.ProTvFavoriteModule;
import com.bravovex.tv.launcher.di.module.ProTvFavoriteModule_GetProTvFavoritePresenterFactory;
import com.bravovex.tv.launcher.di.module.RoomModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule;
import com.bravovex.tv.launcher.di.module.UserFavoriteModule_GetUserFavoritePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerLiveChannelsComponent implements LiveChannelsComponent {
  /**
   * These four fields mirror the builder's fields one for one and are written only in initialize,
   * so they keep whatever modules were present when build ran.
   */
  private ProTvFavoriteModule proTvFavoriteModule;

  private UserFavoriteModule userFavoriteModule;

  private ChannelModule channelModule;

  private NewsModule newsModule;

  private DaggerLiveChannelsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The assignment order has no effect: each module is read independently in
    // injectLiveChannelsActivity and none depends on another.
    this.channelModule = builder.channelModule;
    this.userFavoriteModule = builder.userFavoriteModule;
    this.proTvFavoriteModule = builder.proTvFavoriteModule;
    this.newsModule = builder.newsModule;
  }

  @Override
  public void inject(LiveChannelsActivity activity) {
    injectLiveChannelsActivity(activity);
  }

  /**
   * Four independent injections run in a fixed order: channel, user favorite, provider favorite
   * and news. If a factory throws partway through, the presenters set before it stay set on the
   * activity.
   */
  private LiveChannelsActivity injectLiveChannelsActivity(LiveChannelsActivity instance) {
    // Each presenter comes from its own module. Replacing channelModule therefore changes only the
    // channel presenter, not the favorites or news ones.
    LiveChannelsActivity_MembersInjector.injectChannelPresenter(
        instance, ChannelModule_GetChannelPresenterFactory.proxyGetChannelPresenter(channelModule));
    LiveChannelsActivity_MembersInjector.injectUserFavoritePresenter(instance,
        UserFavoriteModule_GetUserFavoritePresenterFactory.proxyGetUserFavoritePresenter(
            userFavoriteModule));
    LiveChannelsActivity_MembersInjector.injectProTvFavoritePresenter(instance,
        ProTvFavoriteModule_GetProTvFavoritePresenterFactory.proxyGetProTvFavoritePresenter(
            proTvFavoriteModule));
    LiveChannelsActivity_MembersInjector.injectNewsPresenter(
        instance, NewsModule_GetNewsPresenterFactory.proxyGetNewsPresenter(newsModule));
    return instance;
  }

  public static final class Builder {
    private ProTvFavoriteModule proTvFavoriteModule;

    private UserFavoriteModule userFavoriteModule;

    private ChannelModule channelModule;

    private NewsModule newsModule;

    private Builder() {}

    /**
     * The checks run in a fixed order and stop at the first gap. For example, with only
     * channelModule and newsModule set, the message names UserFavoriteModule and the provider
     * favorite check is never reached.
     */
    public LiveChannelsComponent build() {
      if (channelModule == null) {
        throw new IllegalStateException(ChannelModule.class.getCanonicalName() + " must be set");
      }
      if (userFavoriteModule == null) {
        throw new IllegalStateException(
            UserFavoriteModule.class.getCanonicalName() + " must be set");
      }
      if (proTvFavoriteModule == null) {
        throw new IllegalStateException(
            ProTvFavoriteModule.class.getCanonicalName() + " must be set");
      }
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveChannelsComponent(this);
    }

    public Builder channelModule(ChannelModule channelModule) {
      // Null is rejected here with NullPointerException, so the null checks in build only detect
      // setters that were skipped.
      this.channelModule = Preconditions.checkNotNull(channelModule);
      return this;
    }

    public Builder userFavoriteModule(UserFavoriteModule userFavoriteModule) {
      this.userFavoriteModule = Preconditions.checkNotNull(userFavoriteModule);
      return this;
    }

    public Builder proTvFavoriteModule(ProTvFavoriteModule proTvFavoriteModule) {
      this.proTvFavoriteModule = Preconditions.checkNotNull(proTvFavoriteModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * News is the last module build checks, so a missing news module is reported only after the
     * other three are present.
     */
    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }
  }
}
