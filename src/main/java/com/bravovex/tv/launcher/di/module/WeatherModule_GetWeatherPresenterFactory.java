/*
 * Supplies a WeatherPresenter to Dagger by calling WeatherModule.getWeatherPresenter and refusing
 * a null result. Callers use either a factory instance holding the module or a static proxy that
 * accepts it.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.WeatherPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_GetWeatherPresenterFactory
    implements Factory<WeatherPresenter> {
  private final WeatherModule module;

  public WeatherModule_GetWeatherPresenterFactory(WeatherModule module) {
    this.module = module;
  }

  @Override
  public WeatherPresenter get() {
    // Each get() calls the module again. A null return throws NullPointerException with the
    // message below rather than handing null on.
    return Preconditions.checkNotNull(
        module.getWeatherPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeatherModule_GetWeatherPresenterFactory create(WeatherModule module) {
    return new WeatherModule_GetWeatherPresenterFactory(module);
  }

  /**
   * Static route with the same null check, for callers that supply the module.
   */
  public static WeatherPresenter proxyGetWeatherPresenter(WeatherModule instance) {
    return Preconditions.checkNotNull(
        instance.getWeatherPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
