/*
 * Defines the Room database that stores channels, favorites, favorite groups, player status and
 * channel advertisements, and hands out one shared instance of it. Callers go through getInstance
 * or its alias getDatabase, which builds the database on first use and returns the same object
 * afterwards. The schema is at version 12, and the two migrations below carry an existing database
 * from version 10 up to it one step at a time.
 */
package com.bravovex.tv.launcher.orm

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.channel.db.ChannelAdItem
import app.channel.db.ChannelAds
import app.channel.db.ChannelFavorite
import app.channel.db.ChannelRow
import app.channel.db.FavoriteGroup
import app.channel.db.StatusPlayer
import app.channels.dao.ChannelAdItemDao
import app.channels.dao.ChannelAdsDao
import app.channels.dao.ChannelDao
import app.channels.dao.ChannelInFavDao
import app.channels.dao.FavoriteGroupDao
import app.channels.dao.StatusPlayerDao

@Database(
    entities = [
        ChannelRow::class,
        ChannelFavorite::class,
        FavoriteGroup::class,
        StatusPlayer::class,
        ChannelAdItem::class,
        ChannelAds::class
    ],
    version = 12,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract val channelDao: ChannelDao
    abstract val channelInFavDao: ChannelInFavDao
    abstract val favoriteGroupDao: FavoriteGroupDao
    abstract val statusPlayerDao: StatusPlayerDao
    abstract val channelAdsDao: ChannelAdsDao
    abstract val channelAdItemDao: ChannelAdItemDao

    companion object {
        /**
         * Holds the shared database once it is built; getInstance fills it and reads it back.
         */
        var instance: AppDatabase? = null

        // Adds the channel advertisement tables.
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The tables created here must match what the ChannelAdItem and ChannelAds
                // entities describe, because Room checks the resulting schema against them after
                // the migration runs.
                database.execSQL(
                    "CREATE TABLE ChannelAdItemDb (" +
                            "uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            "adsItemId INTEGER NOT NULL," +
                            "imageUrl TEXT NOT NULL)"
                )

                database.execSQL(
                    "CREATE TABLE ChannelAdsDb (" +
                            "parent_uid INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "uid INTEGER," +
                            "channelAddId INTEGER," +
                            "durationInMinutes INTEGER NOT NULL," +
                            "channelId INTEGER NOT NULL," +
                            "startDateTime TEXT NOT NULL," +
                            "adsPosition TEXT NOT NULL," +
                            "imageUrl TEXT," +
                            "adsItemId INTEGER)"
                )
            }
        }

        // Adds the watch date column to the player status table.
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only lets a NOT NULL column be added to an existing table when a default
                // is given, so rows already in the table receive an empty watch date.
                database.execSQL(
                    "ALTER TABLE StatusPlayerDb " +
                            "ADD COLUMN watch_date TEXT NOT NULL DEFAULT ''"
                )
            }
        }

        /**
         * Synchronized so that two threads calling at once cannot both see a null instance and
         * build two databases. The application context keeps the database from holding on to an
         * activity. allowMainThreadQueries lets the DAOs run on the UI thread. A device at version
         * 10 is upgraded by running MIGRATION_10_11 and then MIGRATION_11_12.
         */
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "TvLauncherDB"
                )
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_10_11, MIGRATION_11_12)
                    .build()
            }
            return instance!!
        }

        fun getDatabase(context: Context): AppDatabase = getInstance(context)
    }
}
