/*
 * Yields a NewsPresenter for Dagger by calling NewsModule.getNewsPresenter and refusing a null
 * result. The module is held by a factory instance or passed to the static proxy.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.NewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_GetNewsPresenterFactory implements Factory<NewsPresenter> {
  private final NewsModule module;

  public NewsModule_GetNewsPresenterFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsPresenter get() {
    // Each get() calls the module again. If it returns null, a NullPointerException with this
    // message is thrown.
    return Preconditions.checkNotNull(
        module.getNewsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsModule_GetNewsPresenterFactory create(NewsModule module) {
    return new NewsModule_GetNewsPresenterFactory(module);
  }

  /**
   * Same check as get(), for callers that supply the module themselves.
   */
  public static NewsPresenter proxyGetNewsPresenter(NewsModule instance) {
    return Preconditions.checkNotNull(
        instance.getNewsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
