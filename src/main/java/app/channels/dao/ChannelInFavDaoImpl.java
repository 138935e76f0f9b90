/*
 * Stores favorite channels in table ChannelInFavDb through Room. The constructor builds an insert
 * adapter, a delete-by-uid adapter and two reusable delete statements, and each public method runs
 * one of them, or a query, against the shared RoomDatabase. Every write runs in its own
 * transaction that commits only when the statement completes, so a thrown error leaves the table
 * unchanged. Reads build a new ChannelFavorite per row and keep a NULL uid or groupId as null.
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

import app.channel.db.ChannelFavorite;

import java.util.ArrayList;
import java.util.List;

public final class ChannelInFavDaoImpl implements ChannelInFavDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelFavorite> __insertionAdapterOfChannelFavorite;

  public final EntityDeletionOrUpdateAdapter<ChannelFavorite> __deletionAdapterOfChannelFavorite;

  /**
   * Compiled once and shared: each call acquires the statement and releases it when done.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupAndId;

  public ChannelInFavDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelFavorite = new EntityInsertionAdapter<ChannelFavorite>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that conflicts on a key constraint is replaced instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `ChannelInFavDb` (`id`,`url`,`icon`,`name`,`uid`,`groupId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelFavorite value) {
        // Bind positions 1 to 6 follow the column order in the query above, so changing one means
        // changing the other.
        stmt.bindString(1, value.getChannelId());
        stmt.bindString(2, value.getStreamUrl());
        stmt.bindString(3, value.getIconUrl());
        stmt.bindString(4, value.getChannelName());
        // A null Long is bound as NULL here, because passing it to bindLong would unbox it and
        // throw.
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUid());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getGroupId());
        }
      }
    };
    this.__deletionAdapterOfChannelFavorite = new EntityDeletionOrUpdateAdapter<ChannelFavorite>(__db) {
      @Override
      public String createQuery() {
        // Deletes by uid only. A null uid binds NULL, and `uid = NULL` is never true in SQL, so no
        // row is deleted.
        return "DELETE FROM `ChannelInFavDb` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelFavorite value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM ChannelInFavDb";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares id with LIKE, so % and _ in the argument act as wildcards and ASCII letters
        // match regardless of case. Every matching row in the group is deleted.
        final String _query = "delete from ChannelInFavDb WHERE groupId = ? and id like ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChannelFavorite item) {
    // This blocking call must not run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelFavorite.insert(item);
      // If the insert throws, this is skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelFavorite item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelFavorite.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned for reuse even when the delete throws.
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
  public void deleteByGroupAndId(final long groupId, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupAndId.acquire();
    // Bind order follows the placeholders: groupId first, then the id pattern.
    _stmt.bindLong(1, groupId);
    _stmt.bindString(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupAndId.release(_stmt);
    }
  }

  @Override
  public List<ChannelFavorite> getByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM ChannelInFavDb WHERE groupId = ?";
    // The second argument is the placeholder count. The statement is released in finally together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The uid and groupId indices are looked up once. The four string columns are looked up by
      // name again on each row, which gives the same index each time.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      // Presized to the row count. No matching rows yields an empty list, not null.
      final List<ChannelFavorite> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelFavorite _item = new ChannelFavorite();
        _item.setChannelId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setStreamUrl(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")));
        _item.setIconUrl(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "icon")));
        _item.setChannelName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
        // getLong cannot return null, so this check keeps a NULL column as null instead of reading
        // it as 0.
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid));
        _item.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getLong(_cursorIndexOfGroupId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer countByGroupAndId(final long groupId, final String id) {
    final String _sql = "select count(*) FROM ChannelInFavDb WHERE groupId = ? and id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, groupId);
    _statement.bindString(2, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count(*) always yields one row, so this returns the number of matches, for example 0 when
      // the group holds no such id.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
