/*
 * Supplies a MoviesPresenter to Dagger from MovieModule.getMoviesPresenter, failing with an
 * exception when that returns null. Callers reach it through a factory instance holding the module
 * or through the static proxy.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.MoviesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieModule_GetMoviesPresenterFactory implements Factory<MoviesPresenter> {
  private final MovieModule module;

  public MovieModule_GetMoviesPresenterFactory(MovieModule module) {
    this.module = module;
  }

  @Override
  public MoviesPresenter get() {
    // The module method runs on each get() call. A null result raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.getMoviesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieModule_GetMoviesPresenterFactory create(MovieModule module) {
    return new MovieModule_GetMoviesPresenterFactory(module);
  }

  /**
   * Static path that takes the module as an argument and applies the same non-null rule.
   */
  public static MoviesPresenter proxyGetMoviesPresenter(MovieModule instance) {
    return Preconditions.checkNotNull(
        instance.getMoviesPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
