/*
 * Stores ChannelAdItem rows in the ChannelAdItemDb table through Room. The constructor builds
 * three statement helpers that share the RoomDatabase. insert, delete and deleteAll each run one
 * of them inside its own transaction. That transaction commits only if the statement returns
 * without throwing, and endTransaction in finally rolls it back otherwise.
 */
package app.channels.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channel.db.ChannelAdItem;

public final class ChannelAdItemDaoImpl implements ChannelAdItemDao {

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelAdItem> __insertionAdapterOfChannelAdItem;

  public final EntityDeletionOrUpdateAdapter<ChannelAdItem> __deletionAdapterOfChannelAdItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelAdItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelAdItem = new EntityInsertionAdapter<ChannelAdItem>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a uid of 0 as NULL instead of 0. OR REPLACE makes a row that conflicts on
        // a unique key overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `ChannelAdItemDb` (`uid`,`adsItemId`,`imageUrl`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelAdItem value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getAdsItemId());
        // A missing imageUrl is bound with bindNull, so null is never passed to bindString.
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfChannelAdItem = new EntityDeletionOrUpdateAdapter<ChannelAdItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uid alone, so every other field of the passed item is ignored.
        return "DELETE FROM `ChannelAdItemDb` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelAdItem value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChannelAdItemDb";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChannelAdItem ads) {
    // Room throws here if the caller is inside a coroutine-based transaction, because these
    // blocking calls must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelAdItem.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelAdItem ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelAdItem.handle(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed before the transaction and handed back in finally, so it
    // stays reusable even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
