/*
 * Provides the AppDatabase to Dagger from RoomModule.providesRoomDatabase$app_release and throws
 * if it returns null. The DAO factory receives this database through a Provider. Callers use a
 * factory instance holding the module or the static proxy.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.orm.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesRoomDatabase$app_releaseFactory
    implements Factory<AppDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabase$app_releaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    // Each get() calls the module method again, so this factory by itself does not reuse one
    // database object. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRoomDatabase$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvidesRoomDatabase$app_releaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabase$app_releaseFactory(module);
  }

  public static AppDatabase proxyProvidesRoomDatabase$app_release(RoomModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRoomDatabase$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
