/*
 * Dagger module that exposes the AppDatabase, its FavoriteGroupDao, and the Application as
 * @Singleton bindings.
 */
package com.bravovex.tv.launcher.di.module

import android.app.Application
import com.bravovex.tv.launcher.orm.AppDatabase
import com.bravovex.tv.launcher.orm.dao.FavoriteGroupDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule(private val application: Application) {

    /**
     * The database is fetched when the module is constructed, so AppDatabase.getInstance runs
     * before any injection.
     */
    var appDataBase: AppDatabase = AppDatabase.getInstance(application)

    @Provides
    @Singleton
    internal fun providesRoomDatabase(): AppDatabase {
        return appDataBase
    }

    /**
     * The database parameter comes from the graph, which resolves it to the field above, and the
     * scope keeps one DAO per component.
     */
    @Provides
    @Singleton
    internal fun providesProductDao(appDataBase: AppDatabase): FavoriteGroupDao {
        return appDataBase.favoriteGroupDao()
    }

    @Provides
    @Singleton
    internal fun application(): Application {
        return application
    }
}
