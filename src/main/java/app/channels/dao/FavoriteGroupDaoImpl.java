/*
 * Keeps favorite groups, each a name with a nullable numeric guid, in table FavoriteGroupDb
 * through Room. The constructor prepares an insert-or-replace adapter, a delete-by-guid adapter
 * and two reusable statements, one to rename a group and one to clear the table. The public
 * methods run these on the shared RoomDatabase, each write in its own transaction that commits
 * only if the statement completes. Both reads hand each row to one private converter that builds a
 * FavoriteGroup. Every method first checks that it is not inside a suspending Room transaction.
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

import app.channel.db.FavoriteGroup;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteGroupDaoImpl implements FavoriteGroupDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FavoriteGroup> __insertionAdapterOfFavoriteGroup;

  public final EntityDeletionOrUpdateAdapter<FavoriteGroup> __deletionAdapterOfFavoriteGroup;

  public final SharedSQLiteStatement __preparedStmtOfUpdateName;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteGroup = new EntityInsertionAdapter<FavoriteGroup>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key constraint is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `FavoriteGroupDb` (`name`,`guid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteGroup value) {
        stmt.bindString(1, value.getGroupName());
        // A null guid is bound as NULL rather than unboxed, which would throw.
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGuid());
        }
      }
    };
    this.__deletionAdapterOfFavoriteGroup = new EntityDeletionOrUpdateAdapter<FavoriteGroup>(__db) {
      @Override
      public String createQuery() {
        // Matches by guid alone. A null guid binds NULL, which equals nothing in SQL, so no row is
        // removed.
        return "DELETE FROM `FavoriteGroupDb` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteGroup value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGuid());
        }
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The name goes to placeholder 1 and the guid to placeholder 2. updateName binds them in
        // that order.
        final String _query = "update FavoriteGroupDb set name = ? where guid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM FavoriteGroupDb";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteGroup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteGroup.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteGroup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateName(final long guid, final String name) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is reused even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    _stmt.bindString(1, name);
    _stmt.bindLong(2, guid);
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so an unknown guid renames nothing without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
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
  public List<FavoriteGroup> getAll() {
    final String _sql = "SELECT * FROM FavoriteGroupDb";
    // Zero placeholders, because this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list, not null.
      final List<FavoriteGroup> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_FavoriteGroup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteGroup getByName(final String name) {
    // LIKE makes the lookup ignore ASCII case and treat % and _ as wildcards, so "news" also finds
    // a group named "News". With several matches, limit 1 keeps one, and the query sets no order.
    final String _sql = "SELECT * FROM FavoriteGroupDb WHERE name like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no group matches.
      return _cursor.moveToFirst() ? __entityCursorConverter_FavoriteGroup(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads whichever row the cursor is on and never moves it, so callers must position the cursor
   * first.
   */
  private FavoriteGroup __entityCursorConverter_FavoriteGroup(Cursor cursor) {
    final FavoriteGroup _entity = new FavoriteGroup();
    _entity.setGroupName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
    // getLong would turn NULL into 0, so the isNull check keeps a missing guid as null.
    _entity.setGuid(cursor.isNull(_cursorIndexOfGuid) ? null : cursor.getLong(_cursorIndexOfGuid));
    return _entity;
  }
}
