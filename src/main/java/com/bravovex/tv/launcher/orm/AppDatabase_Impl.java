/*
 * Defines the SQLite schema for six tables, opens the database through Room's open helper, and
 * hands out one cached DAO per table. createOpenHelper plugs a RoomOpenHelper delegate into the
 * configured helper factory; the delegate creates, drops, opens and validates tables against the
 * version and hash strings passed with it. createInvalidationTracker names the same six tables, so
 * change notifications cover all of them. clearAllTables empties every table inside one
 * transaction, with foreign-key checks deferred or switched off. The DAO getters all lock on this
 * instance; each builds its implementation at most once and publishes it through a volatile field.
 */
package com.bravovex.tv.launcher.orm;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.channels.dao.ChannelAdsDaoImpl;
import app.channels.dao.ChannelAdItemDao;
import app.channels.dao.ChannelAdItemDaoImpl;
import app.channels.dao.ChannelAdsDao;
import app.channels.dao.ChannelDao;
import app.channels.dao.ChannelDaoImpl;
import app.channels.dao.ChannelInFavDao;
import app.channels.dao.ChannelInFavDaoImpl;
import app.channels.dao.FavoriteGroupDao;
import app.channels.dao.FavoriteGroupDaoImpl;
import app.channels.dao.StatusPlayerDao;
import app.channels.dao.StatusPlayerDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Subclass of AppDatabase that supplies its DAO getters together with the RoomDatabase hooks for
 * opening, change tracking and clearing.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * The six DAO fields stay null until their getter first runs. They are volatile so that a
    * getter's unlocked null check sees a fully built object written by another thread.
    */
   public volatile ChannelDao channelDao;
   public volatile FavoriteGroupDao favoriteGroupDao;
   public volatile ChannelInFavDao channelInFavDao;
   public volatile StatusPlayerDao statusPlayerDao;
   public volatile ChannelAdsDao channelAdsDao;
   public volatile ChannelAdItemDao channelAdItemDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {

      // RoomOpenHelper compares the schema version given here with the version stored in the file,
      // and uses that to choose between creating, migrating or just opening. The first string
      // passed after the delegate is the same value that createAllTables writes into
      // room_master_table.
      SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(12) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // uid is INTEGER PRIMARY KEY without NOT NULL, which makes it an alias for SQLite's
            // rowid. An insert with a null uid therefore gets the next rowid assigned.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelDb` (`uid` INTEGER, `id` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uid`))");
            // Deleting a FavoriteGroupDb row deletes its ChannelInFavDb rows, and changing a guid
            // rewrites groupId. SQLite enforces this only when foreign_keys is on, which onOpen
            // sets. Rows whose groupId is null are not checked.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelInFavDb` (`uid` INTEGER, `id` TEXT NOT NULL, `groupId` INTEGER, `url` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`groupId`) REFERENCES `FavoriteGroupDb`(`guid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Indexing the child column lets SQLite find the rows to cascade or check without
            // scanning the whole of ChannelInFavDb.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `groupId_Foreign_Index` ON `ChannelInFavDb` (`groupId`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteGroupDb` (`guid` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`guid`))");
            // The unique index makes a second group with an existing name fail with a constraint
            // error.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_name` ON `FavoriteGroupDb` (`name`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusPlayerDb` (`uid` INTEGER, `id` TEXT NOT NULL, `isMovie` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `watch_date` TEXT NOT NULL, PRIMARY KEY(`uid`))");
            // AUTOINCREMENT keeps SQLite from reusing a uid after the highest row is deleted,
            // unlike the plain rowid-alias keys of the other tables.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelAdItemDb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adsItemId` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL)");
            // Besides its own key parent_uid, this table has nullable uid, adsItemId and imageUrl
            // columns with the same names as ChannelAdItemDb's columns. onValidateSchema expects
            // all nine columns exactly as declared here.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelAdsDb` (`parent_uid` INTEGER PRIMARY KEY AUTOINCREMENT, `channelAddId` INTEGER, `durationInMinutes` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `startDateTime` TEXT NOT NULL, `adsPosition` TEXT NOT NULL, `uid` INTEGER, `adsItemId` INTEGER, `imageUrl` TEXT)");
            // room_master_table stores the schema identity string that RoomOpenHelper reads on
            // later opens.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed key keeps exactly one row. Running the statement
            // again overwrites the stored string instead of adding a second row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f43bc2e283a8f86e92ead98387bd0eea')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // ChannelInFavDb is dropped before its parent FavoriteGroupDb, so dropping the parent
            // leaves no child rows for a cascade to touch.
            _db.execSQL("DROP TABLE IF EXISTS `ChannelDb`");
            _db.execSQL("DROP TABLE IF EXISTS `ChannelInFavDb`");
            _db.execSQL("DROP TABLE IF EXISTS `FavoriteGroupDb`");
            _db.execSQL("DROP TABLE IF EXISTS `StatusPlayerDb`");
            _db.execSQL("DROP TABLE IF EXISTS `ChannelAdItemDb`");
            _db.execSQL("DROP TABLE IF EXISTS `ChannelAdsDb`");
            // Callbacks hear about the destructive migration only after all six tables are gone.
            // mCallbacks is null when no callbacks were registered.
            if (mCallbacks != null) {
               int _size = mCallbacks.size();
               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            // Passes the new-database event to each registered callback after createAllTables has
            // built the schema.
            if (mCallbacks != null) {
               int _size = mCallbacks.size();
               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The connection is stored first so that RoomDatabase's own transaction and query
            // methods use this connection.
            mDatabase = _db;
            _db.execSQL("PRAGMA foreign_keys = ON");
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
               int _size = mCallbacks.size();
               for (int _i = 0; _i < _size; _i++) {
                  ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes any full-text-search sync triggers before migration steps change tables.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // Nothing is needed after a migration. The schema check in onValidateSchema is left to
         // RoomOpenHelper.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         // Builds the expected description of each table in turn and compares it with what
         // TableInfo.read finds in the file. The first mismatch stops the check and returns a
         // failure naming that table.
         @Override
         public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
            // Column arguments are name, type, notNull, primary-key position (0 means not in the
            // key), default value and origin. uid is nullable with position 1, matching the
            // INTEGER PRIMARY KEY in createAllTables that has no NOT NULL.
            final HashMap<String, TableInfo.Column> _columnsChannelDb = new HashMap<>(5);
            _columnsChannelDb.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannelDb.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannelDb.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannelDb.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannelDb.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The sets are empty but still take part in equals. A foreign key found on the
            // existing ChannelDb table would therefore count as a mismatch.
            final HashSet<TableInfo.ForeignKey> _foreignKeysChannelDb = new HashSet<>(0);
            final HashSet<TableInfo.Index> _indicesChannelDb = new HashSet<>(0);
            final TableInfo _infoChannelDb = new TableInfo("ChannelDb", _columnsChannelDb, _foreignKeysChannelDb, _indicesChannelDb);
            final TableInfo _existingChannelDb = TableInfo.read(_db, "ChannelDb");
            // On a mismatch the message puts both descriptions side by side, for example when the
            // file lacks the icon column.
            if (!_infoChannelDb.equals(_existingChannelDb)) {
               return new androidx.room.RoomOpenHelper.ValidationResult(false, "ChannelDb(com.bravovex.tv.launcher.orm.entities.ChannelDb).\n Expected:\n" + _infoChannelDb + "\n Found:\n" + _existingChannelDb);
            } else {
               final HashMap<String, TableInfo.Column> _columnsChannelInFavDb = new HashMap<>(6);
               _columnsChannelInFavDb.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsChannelInFavDb.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsChannelInFavDb.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsChannelInFavDb.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsChannelInFavDb.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               _columnsChannelInFavDb.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               final HashSet<TableInfo.ForeignKey> _foreignKeysChannelInFavDb = new HashSet<>(1);
               // Arguments are referenced table, on-delete action, on-update action, local columns
               // and referenced columns. They must mirror the FOREIGN KEY clause of ChannelInFavDb
               // or every open fails.
               _foreignKeysChannelInFavDb.add(new TableInfo.ForeignKey("FavoriteGroupDb", "CASCADE", "CASCADE", Arrays.asList(new String[]{"groupId"}), Arrays.asList(new String[]{"guid"})));
               final HashSet<TableInfo.Index> _indicesChannelInFavDb = new HashSet<>(1);
               // false marks the index as non-unique, matching the plain CREATE INDEX on groupId.
               _indicesChannelInFavDb.add(new TableInfo.Index("groupId_Foreign_Index", false, Arrays.asList(new String[]{"groupId"})));
               final TableInfo _infoChannelInFavDb = new TableInfo("ChannelInFavDb", _columnsChannelInFavDb, _foreignKeysChannelInFavDb, _indicesChannelInFavDb);
               final TableInfo _existingChannelInFavDb = TableInfo.read(_db, "ChannelInFavDb");
               if (!_infoChannelInFavDb.equals(_existingChannelInFavDb)) {
                  return new androidx.room.RoomOpenHelper.ValidationResult(false, "ChannelInFavDb(com.bravovex.tv.launcher.orm.entities.ChannelInFavDb).\n Expected:\n" + _infoChannelInFavDb + "\n Found:\n" + _existingChannelInFavDb);
               } else {
                  final HashMap<String, TableInfo.Column> _columnsFavoriteGroupDb = new HashMap<>(2);
                  _columnsFavoriteGroupDb.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                  _columnsFavoriteGroupDb.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteGroupDb = new HashSet<>(0);
                  final HashSet<TableInfo.Index> _indicesFavoriteGroupDb = new HashSet<>(1);
                  // true marks idx_name as unique, matching CREATE UNIQUE INDEX on
                  // FavoriteGroupDb.
                  _indicesFavoriteGroupDb.add(new TableInfo.Index("idx_name", true, Arrays.asList(new String[]{"name"})));
                  final TableInfo _infoFavoriteGroupDb = new TableInfo("FavoriteGroupDb", _columnsFavoriteGroupDb, _foreignKeysFavoriteGroupDb, _indicesFavoriteGroupDb);
                  final TableInfo _existingFavoriteGroupDb = TableInfo.read(_db, "FavoriteGroupDb");
                  if (!_infoFavoriteGroupDb.equals(_existingFavoriteGroupDb)) {
                     return new androidx.room.RoomOpenHelper.ValidationResult(false, "FavoriteGroupDb(com.bravovex.tv.launcher.orm.entities.FavoriteGroupDb).\n Expected:\n" + _infoFavoriteGroupDb + "\n Found:\n" + _existingFavoriteGroupDb);
                  } else {
                     final HashMap<String, TableInfo.Column> _columnsStatusPlayerDb = new HashMap<>(5);
                     _columnsStatusPlayerDb.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                     _columnsStatusPlayerDb.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                     _columnsStatusPlayerDb.put("isMovie", new TableInfo.Column("isMovie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                     _columnsStatusPlayerDb.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                     _columnsStatusPlayerDb.put("watch_date", new TableInfo.Column("watch_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                     final HashSet<TableInfo.ForeignKey> _foreignKeysStatusPlayerDb = new HashSet<>(0);
                     final HashSet<TableInfo.Index> _indicesStatusPlayerDb = new HashSet<>(0);
                     final TableInfo _infoStatusPlayerDb = new TableInfo("StatusPlayerDb", _columnsStatusPlayerDb, _foreignKeysStatusPlayerDb, _indicesStatusPlayerDb);
                     final TableInfo _existingStatusPlayerDb = TableInfo.read(_db, "StatusPlayerDb");
                     if (!_infoStatusPlayerDb.equals(_existingStatusPlayerDb)) {
                        return new androidx.room.RoomOpenHelper.ValidationResult(false, "StatusPlayerDb(com.bravovex.tv.launcher.orm.entities.StatusPlayerDb).\n Expected:\n" + _infoStatusPlayerDb + "\n Found:\n" + _existingStatusPlayerDb);
                     } else {
                        final HashMap<String, TableInfo.Column> _columnsChannelAdItemDb = new HashMap<>(3);
                        // Here uid has notNull set to true, because this table's key is declared
                        // NOT NULL with AUTOINCREMENT, unlike the rowid-alias keys above.
                        _columnsChannelAdItemDb.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsChannelAdItemDb.put("adsItemId", new TableInfo.Column("adsItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsChannelAdItemDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelAdItemDb = new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesChannelAdItemDb = new HashSet<>(0);
                        final TableInfo _infoChannelAdItemDb = new TableInfo("ChannelAdItemDb", _columnsChannelAdItemDb, _foreignKeysChannelAdItemDb, _indicesChannelAdItemDb);
                        final TableInfo _existingChannelAdItemDb = TableInfo.read(_db, "ChannelAdItemDb");
                        if (!_infoChannelAdItemDb.equals(_existingChannelAdItemDb)) {
                           return new androidx.room.RoomOpenHelper.ValidationResult(false, "ChannelAdItemDb(com.bravovex.tv.launcher.orm.entities.ChannelAdItemDb).\n Expected:\n" + _infoChannelAdItemDb + "\n Found:\n" + _existingChannelAdItemDb);
                        } else {
                           final HashMap<String, TableInfo.Column> _columnsChannelAdsDb = new HashMap<>(9);
                           // parent_uid is the only key column here, at position 1. The table's
                           // uid column has position 0, so it is not part of the key.
                           _columnsChannelAdsDb.put("parent_uid", new TableInfo.Column("parent_uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("channelAddId", new TableInfo.Column("channelAddId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("durationInMinutes", new TableInfo.Column("durationInMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("adsPosition", new TableInfo.Column("adsPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("adsItemId", new TableInfo.Column("adsItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           _columnsChannelAdsDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                           final HashSet<TableInfo.ForeignKey> _foreignKeysChannelAdsDb = new HashSet<>(0);
                           final HashSet<TableInfo.Index> _indicesChannelAdsDb = new HashSet<>(0);
                           final TableInfo _infoChannelAdsDb = new TableInfo("ChannelAdsDb", _columnsChannelAdsDb, _foreignKeysChannelAdsDb, _indicesChannelAdsDb);
                           final TableInfo _existingChannelAdsDb = TableInfo.read(_db, "ChannelAdsDb");
                           // Success, with a null message, is reached only after all six tables
                           // have matched in the order checked.
                           return !_infoChannelAdsDb.equals(_existingChannelAdsDb) ? new androidx.room.RoomOpenHelper.ValidationResult(false, "ChannelAdsDb(com.bravovex.tv.launcher.orm.entities.ChannelAdsDb).\n Expected:\n" + _infoChannelAdsDb + "\n Found:\n" + _existingChannelAdsDb) : new androidx.room.RoomOpenHelper.ValidationResult(true, null);
                        }
                     }
                  }
               }
            }
         }
      }, "f43bc2e283a8f86e92ead98387bd0eea", "d7b08240af378b565ba3c8d65aa7b117");
      // Builds the helper settings from the caller's context and database name, and routes every
      // open event to the RoomOpenHelper built above.
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
      // The factory in the configuration decides which concrete SQLite helper opens the file.
      return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because the schema has no full-text shadow tables and no views.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Only the tables listed here notify observers. A new table left off this list would change
      // without telling them.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChannelDb", "ChannelInFavDb", "FavoriteGroupDb", "StatusPlayerDb", "ChannelAdItemDb", "ChannelAdsDb");
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread unless the configuration allows main-thread queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      // From API 21 on, the code defers foreign-key checks to commit time. On older devices it
      // switches foreign keys off instead.
      boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;

      try {
         if (!_supportsDeferForeignKeys) {
            _db.execSQL("PRAGMA foreign_keys = FALSE");
         }

         super.beginTransaction();
         if (_supportsDeferForeignKeys) {
            // Deferring moves constraint checks to commit time, so rows that briefly break a
            // foreign key during the deletes do not abort the transaction.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
         }

         // ChannelInFavDb is emptied before FavoriteGroupDb, so deleting the groups has no rows
         // left to cascade into.
         _db.execSQL("DELETE FROM `ChannelDb`");
         _db.execSQL("DELETE FROM `ChannelInFavDb`");
         _db.execSQL("DELETE FROM `FavoriteGroupDb`");
         _db.execSQL("DELETE FROM `StatusPlayerDb`");
         _db.execSQL("DELETE FROM `ChannelAdItemDb`");
         _db.execSQL("DELETE FROM `ChannelAdsDb`");
         // The transaction is marked successful only after all six deletes have run. If one
         // throws, endTransaction rolls everything back.
         super.setTransactionSuccessful();
      } finally {
         // Ending the transaction and turning foreign keys back on sit in finally, so they also
         // happen when a delete fails.
         super.endTransaction();
         if (!_supportsDeferForeignKeys) {
            _db.execSQL("PRAGMA foreign_keys = TRUE");
         }

         // Copies the write-ahead log back into the main file. The cursor is closed at once
         // because its rows are not used.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer transaction. Otherwise it shrinks the file after the deletes.
            _db.execSQL("VACUUM");
         }

      }

   }

   @Override
   public ChannelDao getChannelDao() {
      // Fast path: once the DAO exists, it is returned without taking the lock.
      if (this.channelDao != null) {
         return this.channelDao;
      } else {
         // All six getters lock on this same instance, so creating one DAO briefly blocks creation
         // of the others.
         synchronized (this) {
            // Checked again under the lock, because another thread may have created the DAO
            // between the first check and acquiring the lock.
            if (this.channelDao == null) {
               this.channelDao = new ChannelDaoImpl(this);
            }
            return this.channelDao;
         }
      }
   }

   @Override
   public ChannelInFavDao getChannelInFavDao() {
      // The same check-lock-check steps as getChannelDao; the ChannelInFavDaoImpl built here
      // receives this database.
      if (this.channelInFavDao != null) {
         return this.channelInFavDao;
      } else {
         synchronized (this) {
            if (this.channelInFavDao == null) {
               this.channelInFavDao = new ChannelInFavDaoImpl(this);
            }
            return this.channelInFavDao;
         }
      }
   }

   /**
    * Same lazy pattern: one ChannelAdsDaoImpl is cached in channelAdsDao.
    */
   @Override
   public ChannelAdsDao getChannelAdsDao() {
      // An unlocked read of the volatile field; a non-null value is the finished DAO.
      if (this.channelAdsDao != null) {
         return this.channelAdsDao;
      } else {
         synchronized (this) {
            // The second check keeps concurrent first calls from building two ChannelAdsDaoImpl
            // objects.
            if (this.channelAdsDao == null) {
               this.channelAdsDao = new ChannelAdsDaoImpl(this);
            }
            return this.channelAdsDao;
         }
      }
   }

   /**
    * Same lazy pattern: one ChannelAdItemDaoImpl is cached in channelAdItemDao.
    */
   @Override
   public ChannelAdItemDao getChannelAdItemDao() {
      // Returns the cached DAO without locking once it has been built.
      if (this.channelAdItemDao != null) {
         return this.channelAdItemDao;
      } else {
         synchronized (this) {
            // The second check under the lock keeps concurrent first calls from building two
            // ChannelAdItemDaoImpl objects.
            if (this.channelAdItemDao == null) {
               this.channelAdItemDao = new ChannelAdItemDaoImpl(this);
            }
            return this.channelAdItemDao;
         }
      }
   }

   @Override
   public FavoriteGroupDao getFavoriteGroupDao() {
      // Same double-checked steps; the FavoriteGroupDaoImpl built here is shared by every later
      // caller.
      if (this.favoriteGroupDao != null) {
         return this.favoriteGroupDao;
      } else {
         synchronized (this) {
            if (this.favoriteGroupDao == null) {
               this.favoriteGroupDao = new FavoriteGroupDaoImpl(this);
            }
            return this.favoriteGroupDao;
         }
      }
   }

   /**
    * Same lazy pattern: one StatusPlayerDaoImpl is cached in statusPlayerDao.
    */
   @Override
   public StatusPlayerDao getStatusPlayerDao() {
      // Returns the cached DAO without locking once it has been built.
      if (this.statusPlayerDao != null) {
         return this.statusPlayerDao;
      } else {
         synchronized (this) {
            // The second check under the lock keeps concurrent first calls from building two
            // StatusPlayerDaoImpl objects.
            if (this.statusPlayerDao == null) {
               this.statusPlayerDao = new StatusPlayerDaoImpl(this);
            }
            return this.statusPlayerDao;
         }
      }
   }
}
