/*
 * Provides a ChannelPresenter to Dagger by calling ChannelModule.getChannelPresenter and refusing
 * null. Callers reach it either through a factory instance holding the module or through the
 * static proxy taking one.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.ChannelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelModule_GetChannelPresenterFactory
    implements Factory<ChannelPresenter> {
  private final ChannelModule module;

  public ChannelModule_GetChannelPresenterFactory(ChannelModule module) {
    this.module = module;
  }

  @Override
  public ChannelPresenter get() {
    // Each get() calls the module again. A null return is turned into a NullPointerException with
    // the message below rather than being passed on.
    return Preconditions.checkNotNull(
        module.getChannelPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChannelModule_GetChannelPresenterFactory create(ChannelModule module) {
    return new ChannelModule_GetChannelPresenterFactory(module);
  }

  /**
   * Static route with the same null check, for callers that already hold the module.
   */
  public static ChannelPresenter proxyGetChannelPresenter(ChannelModule instance) {
    return Preconditions.checkNotNull(
        instance.getChannelPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
