/*
 * Stores and reads back playback status rows in the StatusPlayerDb table through Room, addressed
 * by a content id plus a movie flag kept as the integer 1 or 0. The constructor prepares one
 * insert adapter, one delete-by-uid adapter and three reusable SQL statements. Each write method
 * binds its arguments, runs in its own transaction and hands any shared statement back in a
 * finally block. getStatus maps at most one row into a StatusPlayer. All calls are blocking, and
 * each one that touches the database first asserts it is not inside a suspending transaction.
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

import app.channel.db.StatusPlayer;

public final class StatusPlayerDaoImpl implements StatusPlayerDao {
    /**
     * The database the statements below are compiled against; its transactions wrap every write in
     * this class.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<StatusPlayer> __insertionAdapterOfStatusPlayer;

    public final EntityDeletionOrUpdateAdapter<StatusPlayer> __deletionAdapterOfStatusPlayer;

    /**
     * Shared statements compile their SQL once and are handed out by acquire; each acquire must be
     * paired with a release, which the methods below do in finally.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDuration;

    public final SharedSQLiteStatement __preparedStmtOfUpdateWatchDate;

    public final SharedSQLiteStatement __preparedStmtOfDeleteStatus;

    public StatusPlayerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStatusPlayer = new EntityInsertionAdapter<StatusPlayer>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that hits a uniqueness constraint replace the
                // existing row instead of failing; placeholders are bound in column order uid, id,
                // isMovie, duration, watch_date.
                return "INSERT OR REPLACE INTO `StatusPlayerDb` (`uid`,`id`,`isMovie`,`duration`,`watch_date`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatusPlayer value) {
                // A null uid is bound as SQL NULL, so the uid the stored row ends up with is left
                // to the table's definition.
                if (value.getUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getUid());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentId());
                }
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0, which is what the
                // update, delete and select queries below compare against.
                _tmp = value.isMovie() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, value.getDuration());
                if (value.getWatchDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWatchDate());
                }
            }
        };
        this.__deletionAdapterOfStatusPlayer = new EntityDeletionOrUpdateAdapter<StatusPlayer>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on uid alone; an entity whose uid is null binds NULL, and `uid
                // = NULL` is never true in SQL, so nothing is deleted.
                return "DELETE FROM `StatusPlayerDb` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatusPlayer value) {
                if (value.getUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getUid());
                }
            }
        };
        this.__preparedStmtOfUpdateDuration = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update StatusPlayerDb set duration = ? where id = ? and isMovie = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateWatchDate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update StatusPlayerDb set watch_date = ? where id = ? and isMovie = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from StatusPlayerDb where id = ? and isMovie = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(StatusPlayer statusPlayer) {
        // The insert commits only if setTransactionSuccessful is reached; if the adapter throws,
        // endTransaction rolls the transaction back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStatusPlayer.insert(statusPlayer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(StatusPlayer statusPlayer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStatusPlayer.handle(statusPlayer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDuration(String contentId, boolean isMovie, long duration) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDuration.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, duration);
        _argIndex = 2;
        // A null contentId binds NULL, and since `id = NULL` never matches, the statement then
        // changes no rows; the same holds for the other id-based methods.
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        _argIndex = 3;
        final int _tmp;
        _tmp = isMovie ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the shared statement even when the update throws, so
            // the next call can take it again.
            __preparedStmtOfUpdateDuration.release(_stmt);
        }
    }

    @Override
    public void updateWatchDate(String contentId, boolean isMovie, String watchDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWatchDate.acquire();
        int _argIndex = 1;
        // A null watchDate writes NULL into watch_date for the matching rows, provided the column
        // accepts it.
        if (watchDate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, watchDate);
        }
        _argIndex = 2;
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        _argIndex = 3;
        final int _tmp;
        _tmp = isMovie ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateWatchDate.release(_stmt);
        }
    }

    @Override
    public void deleteStatus(String contentId, boolean isMovie) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatus.acquire();
        int _argIndex = 1;
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        _argIndex = 2;
        final int _tmp;
        _tmp = isMovie ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStatus.release(_stmt);
        }
    }

    @Override
    public void removeStatus(String contentId, boolean isMovie) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatus.acquire();
        int _argIndex = 1;
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        _argIndex = 2;
        final int _tmp;
        _tmp = isMovie ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStatus.release(_stmt);
        }
    }

    @Override
    public void setWatched(String id, boolean isMovie) {
        // The body lives in the interface's DefaultImpls helper, which receives this DAO instance
        // as its receiver.
        StatusPlayerDao.DefaultImpls.setWatched(StatusPlayerDaoImpl.this, id, isMovie);
    }

    @Override
    public StatusPlayer getStatus(String contentId, boolean isMovie) {
        // The flag is compared with LIKE rather than =; with 1 or 0 bound and 1 or 0 stored, for
        // example isMovie true binds 1 and matches rows holding 1.
        final String _sql = "SELECT * FROM StatusPlayerDb WHERE id = ? and isMovie like ?";
        // Pooled query sized for two bound arguments; it goes back to the pool through release in
        // the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        _argIndex = 2;
        final int _tmp;
        _tmp = isMovie ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final StatusPlayer _result;
        // The null argument means the query runs without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, so the SELECT * column order does not
            // matter; a missing column makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isMovie");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfWatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_date");
            // Only the first matching row is mapped, so if several rows share this id and flag the
            // rest are ignored; no match returns null.
            if(_cursor.moveToFirst()) {
                _result = new StatusPlayer();
                final Long _tmpUid;
                // uid is a nullable Long, so a NULL column is kept as null rather than read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _result.setUid(_tmpUid);
                final String _tmpContentId;
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                _result.setContentId(_tmpContentId);
                final boolean _tmpIsMovie;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMovie);
                // Any nonzero stored value reads back as true.
                _tmpIsMovie = _tmp_1 != 0;
                _result.setMovie(_tmpIsMovie);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final String _tmpWatchDate;
                _tmpWatchDate = _cursor.getString(_cursorIndexOfWatchDate);
                _result.setWatchDate(_tmpWatchDate);
            } else {
                _result = null;
            }
        } finally {
            // Runs even if mapping throws; the returned StatusPlayer holds values already read, so
            // it does not depend on the closed cursor.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
