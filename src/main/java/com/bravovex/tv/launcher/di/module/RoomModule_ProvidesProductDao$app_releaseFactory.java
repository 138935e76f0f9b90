/*
 * Supplies a FavoriteGroupDao to Dagger by passing an AppDatabase to
 * RoomModule.providesProductDao$app_release and rejecting a null result. The instance route takes
 * the database from an injected Provider when it runs. The static route takes both the module and
 * the database from the caller.
 */
package com.bravovex.tv.launcher.di.module;

import com.bravovex.tv.launcher.orm.AppDatabase;
import com.bravovex.tv.launcher.orm.dao.FavoriteGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesProductDao$app_releaseFactory
    implements Factory<FavoriteGroupDao> {
  private final RoomModule module;

  /**
   * Kept as a Provider rather than an AppDatabase, so the database is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<AppDatabase> appDataBaseProvider;

  public RoomModule_ProvidesProductDao$app_releaseFactory(
      RoomModule module, Provider<AppDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FavoriteGroupDao get() {
    // The database Provider is asked for its value first, and its result is passed to the module
    // method. A null DAO then throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesProductDao$app_release(appDataBaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvidesProductDao$app_releaseFactory create(
      RoomModule module, Provider<AppDatabase> appDataBaseProvider) {
    return new RoomModule_ProvidesProductDao$app_releaseFactory(module, appDataBaseProvider);
  }

  /**
   * Static route: the caller supplies an AppDatabase already in hand, so no Provider lookup
   * happens.
   */
  public static FavoriteGroupDao proxyProvidesProductDao$app_release(
      RoomModule instance, AppDatabase appDataBase) {
    return Preconditions.checkNotNull(
        instance.providesProductDao$app_release(appDataBase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
