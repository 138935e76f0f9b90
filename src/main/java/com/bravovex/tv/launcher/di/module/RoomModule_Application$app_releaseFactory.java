/*
 * Gives Dagger the Android Application object returned by RoomModule.application$app_release,
 * throwing when that method returns null. Callers use a factory instance holding the module or a
 * static proxy taking one.
 */
package com.bravovex.tv.launcher.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_Application$app_releaseFactory implements Factory<Application> {
  private final RoomModule module;

  public RoomModule_Application$app_releaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Each get() asks the module again. A null return becomes a NullPointerException with this
    // message, so dependents never receive null.
    return Preconditions.checkNotNull(
        module.application$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_Application$app_releaseFactory create(RoomModule module) {
    return new RoomModule_Application$app_releaseFactory(module);
  }

  /**
   * Static path that needs no factory instance and keeps the same check.
   */
  public static Application proxyApplication$app_release(RoomModule instance) {
    return Preconditions.checkNotNull(
        instance.application$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
