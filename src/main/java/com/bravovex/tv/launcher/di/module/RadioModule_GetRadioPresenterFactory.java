/*
 * Supplies a RadiosPresenter to Dagger by calling RadioModule.getRadioPresenter and failing fast
 * on null. Callers reach it through a factory instance bound to one module or through the static
 * proxy.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.di.ui.RadiosPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioModule_GetRadioPresenterFactory implements Factory<RadiosPresenter> {
  private final RadioModule module;

  public RadioModule_GetRadioPresenterFactory(RadioModule module) {
    this.module = module;
  }

  @Override
  public RadiosPresenter get() {
    // The module method runs again on each get() call. A null result raises NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        module.getRadioPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RadioModule_GetRadioPresenterFactory create(RadioModule module) {
    return new RadioModule_GetRadioPresenterFactory(module);
  }

  /**
   * Static route taking the module directly, with the same null rule.
   */
  public static RadiosPresenter proxyGetRadioPresenter(RadioModule instance) {
    return Preconditions.checkNotNull(
        instance.getRadioPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
