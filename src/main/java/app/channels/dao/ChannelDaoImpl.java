/*
 * Room access to ChannelDb rows holding a channel id, stream url, icon url, name and nullable uid.
 * Each write runs in its own transaction that commits only when its statement returns normally,
 * and the two shared statements are acquired before and released after each use. Both reads map
 * rows back through one cursor converter.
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

import app.channel.db.ChannelRow;

import java.util.ArrayList;
import java.util.List;

public final class ChannelDaoImpl implements ChannelDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelRow> __insertionAdapterOfChannelRow;

  public final EntityDeletionOrUpdateAdapter<ChannelRow> __deletionAdapterOfChannelRow;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelRow = new EntityInsertionAdapter<ChannelRow>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced instead of failing the insert; the column order must match
        // bind indices 1 to 5.
        return "INSERT OR REPLACE INTO `ChannelDb` (`id`,`url`,`icon`,`name`,`uid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelRow value) {
        // These four strings are bound with no null check; only uid has a NULL branch.
        stmt.bindString(1, value.getChannelId());
        stmt.bindString(2, value.getStreamUrl());
        stmt.bindString(3, value.getIconUrl());
        stmt.bindString(4, value.getChannelName());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfChannelRow = new EntityDeletionOrUpdateAdapter<ChannelRow>(__db) {
      @Override
      public String createQuery() {
        // Matches on uid alone; a null uid binds NULL, and "= NULL" matches no row, so nothing is
        // deleted.
        return "DELETE FROM `ChannelDb` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelRow value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the id as wildcards and ignores ASCII case, so deleting "a_1"
        // also removes "AB1".
        final String _query = "delete FROM ChannelDb WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM ChannelDb";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChannelRow item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelRow.insert(item);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelRow item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelRow.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement returns
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindString(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<ChannelRow> getAll() {
    final String _sql = "SELECT * FROM ChannelDb";
    // There are no arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<ChannelRow> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ChannelRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChannelRow getById(final String id) {
    // Uses the same LIKE match as deleteById; with limit 1 and no ORDER BY, any one of several
    // matches may come back.
    final String _sql = "SELECT * FROM ChannelDb WHERE id LIKE ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row gives null rather than an exception.
      return _cursor.moveToFirst() ? __entityCursorConverter_ChannelRow(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks every column index up by name on each call, so the lookups repeat per row, and a missing
   * column throws.
   */
  private ChannelRow __entityCursorConverter_ChannelRow(Cursor cursor) {
    final ChannelRow _entity = new ChannelRow();
    _entity.setChannelId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setStreamUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")));
    _entity.setIconUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
    _entity.setChannelName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
    // Read as a nullable long so a NULL uid stays null instead of reading as 0.
    _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getLong(_cursorIndexOfUid));
    return _entity;
  }
}
