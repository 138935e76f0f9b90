/*
 * Stores ChannelAds rows in ChannelAdsDb, each flattening an optional ChannelAdItem into three
 * extra columns. Inserts bind nine columns in their listed order, deletes match on parent_uid, and
 * deleteAll clears the table, each in its own transaction. getAdsByChannelId reads the matching
 * rows back into ChannelAds objects. It rebuilds the embedded item only when at least one of that
 * item's columns holds a value. Writing a null item as three NULLs and reading three NULLs as a
 * null item keep the two directions consistent.
 */
package app.channels.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channel.db.ChannelAdItem;
import app.channel.db.ChannelAds;

import java.util.ArrayList;
import java.util.List;

public final class ChannelAdsDaoImpl implements ChannelAdsDao {

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelAds> __insertionAdapterOfChannelAds;

  public final EntityDeletionOrUpdateAdapter<ChannelAds> __deletionAdapterOfChannelAds;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelAdsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelAds = new EntityInsertionAdapter<ChannelAds>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 6 are the ChannelAds fields, and positions 7 to 9 are the embedded item's
        // uid, adsItemId and imageUrl. Unlike the item DAO, parent_uid is bound as given, with no
        // nullif.
        return "INSERT OR REPLACE INTO `ChannelAdsDb` (`parent_uid`,`channelAddId`,`durationInMinutes`,`channelId`,`startDateTime`,`adsPosition`,`uid`,`adsItemId`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelAds value) {
        // The nullable fields parentUid, channelAddId, startDateTime and adsPosition go in as NULL
        // when absent. durationInMinutes and channelId are bound with no null check.
        if (value.getParentUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getParentUid());
        }
        if (value.getChannelAddId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChannelAddId());
        }
        stmt.bindLong(3, value.getDurationInMinutes());
        stmt.bindLong(4, value.getChannelId());
        if (value.getStartDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDateTime());
        }
        if (value.getAdsPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdsPosition());
        }
        // Embedded ad item columns
        final ChannelAdItem _tmpAdItem = value.getAdItem();
        // A missing ad item writes NULL into all three of its columns. This is exactly the state
        // the read path turns back into a null item.
        if (_tmpAdItem != null) {
          stmt.bindLong(7, _tmpAdItem.getUid());
          stmt.bindLong(8, _tmpAdItem.getAdsItemId());
          if (_tmpAdItem.getImageUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAdItem.getImageUrl());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfChannelAds = new EntityDeletionOrUpdateAdapter<ChannelAds>(__db) {
      @Override
      public String createQuery() {
        // With a null parentUid the test `parent_uid = NULL` is never true in SQL, so no row is
        // deleted.
        return "DELETE FROM `ChannelAdsDb` WHERE `parent_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelAds value) {
        if (value.getParentUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getParentUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChannelAdsDb";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChannelAds ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelAds.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelAds ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelAds.handle(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it can
    // be reused even if the delete throws.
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

  @Override
  public List<ChannelAds> getAdsByChannelId(int channelId) {
    final String _sql = "SELECT * FROM ChannelAdsDb WHERE channelId = ? ";
    // The pooled query object has one argument slot for channelId. It is released in the same
    // finally block that closes the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, channelId);
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor in place instead of copying its rows into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop. A column missing from the result
      // throws here, before any row is read.
      final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
      final int _cursorIndexOfChannelAddId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAddId");
      final int _cursorIndexOfDurationInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMinutes");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfAdsPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "adsPosition");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAdsItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "adsItemId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // The list is sized to the row count up front, so it is empty but valid when no row matches.
      final List<ChannelAds> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The embedded ad item is null when all of its columns are null
        final ChannelAdItem _tmpAdItem;
        // For example, a row inserted with adItem null has NULL in uid, adsItemId and imageUrl, so
        // it reads back with adItem null. If any one of the three holds a value, an item is built
        // from all three.
        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfAdsItemId)
            && _cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpAdItem = null;
        } else {
          _tmpAdItem = new ChannelAdItem();
          _tmpAdItem.setUid(_cursor.getInt(_cursorIndexOfUid));
          _tmpAdItem.setAdsItemId(_cursor.getInt(_cursorIndexOfAdsItemId));
          _tmpAdItem.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        final ChannelAds _item = new ChannelAds();
        final Integer _tmpParentUid;
        // Nullable Integer columns are checked with isNull first, so a stored NULL comes back as
        // null and not as a number.
        if (_cursor.isNull(_cursorIndexOfParentUid)) {
          _tmpParentUid = null;
        } else {
          _tmpParentUid = _cursor.getInt(_cursorIndexOfParentUid);
        }
        _item.setParentUid(_tmpParentUid);
        final Integer _tmpChannelAddId;
        if (_cursor.isNull(_cursorIndexOfChannelAddId)) {
          _tmpChannelAddId = null;
        } else {
          _tmpChannelAddId = _cursor.getInt(_cursorIndexOfChannelAddId);
        }
        _item.setChannelAddId(_tmpChannelAddId);
        // These columns are read with no null check, matching the insert side, which binds them
        // directly.
        _item.setDurationInMinutes(_cursor.getInt(_cursorIndexOfDurationInMinutes));
        _item.setChannelId(_cursor.getInt(_cursorIndexOfChannelId));
        _item.setStartDateTime(_cursor.getString(_cursorIndexOfStartDateTime));
        _item.setAdsPosition(_cursor.getString(_cursorIndexOfAdsPosition));
        _item.setAdItem(_tmpAdItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
