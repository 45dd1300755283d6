/*
 * Implements CacheDao over one RoomDatabase: insert binds a ResponseCache into a prepared INSERT,
 * delete runs a reused DELETE statement, removeOldAndInsert wraps the inherited delete-then-insert
 * in an outer transaction, and getResponse returns a Single that runs the newest-row query on
 * subscription. Insert and delete each open their own transaction, which nests inside the outer
 * one, so the pair commits or rolls back together.
 */
package pl.valraren.library.repositories.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valraren.library.repositories.data.database.converters.DateConverter;
import pl.valraren.library.repositories.data.exception.EmptyException;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl extends CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResponseCache> __insertionAdapterOfResponseCache;

  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponseCache = new EntityInsertionAdapter<ResponseCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is bound as NULL through nullif, so the database picks the new row's key; any
        // other id is stored as given, and on a constraint clash OR ABORT throws and nothing is
        // written.
        return "INSERT OR ABORT INTO `api_cache_table` (`id`,`userId`,`serializationId`,`dateTime`,`endpoint`,`json`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResponseCache entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getSerializationId());
        // A null converted dateTime is stored as SQL NULL instead of failing the bind.
        final Long _tmp = __dateConverter.fromDateTime(entity.getDateTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindString(5, entity.getEndpoint());
        statement.bindString(6, entity.getJson());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM api_cache_table WHERE userId = ? AND endpoint = ?";
      }
    };
  }

  @Override
  public long insert(final ResponseCache cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id; if the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      final long _result = __insertionAdapterOfResponseCache.insertAndReturnId(cache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long userId, final String endpoint) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction and released in the outer
    // finally, so it goes back for reuse even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindString(2, endpoint);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public long removeOldAndInsert(final ResponseCache cache) {
    // If the nested insert throws, this outer transaction ends unsuccessful and the deleted row
    // comes back. Example: one cached row for user 3 and an endpoint becomes exactly one newer row
    // when a cache with id 0 is passed.
    __db.beginTransaction();
    try {
      final long _result = super.removeOldAndInsert(cache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<ResponseCache> getResponse(final String email, final String endpoint) {
    // DESC puts the latest dateTime first, and SQLite sorts NULLs last in descending order, so a
    // row with no date is returned only when every matching row lacks one.
    final String _sql = "SELECT api_cache_table.* FROM api_cache_table INNER JOIN users_table ON api_cache_table.userId = users_table.id WHERE users_table.email = ? AND api_cache_table.endpoint = ? ORDER BY api_cache_table.dateTime DESC LIMIT 1";
    // fromCallable defers the query to subscription and reruns it for each subscriber, on the
    // subscribing thread; any exception in call becomes the Single's error.
    return Single.fromCallable(new Callable<ResponseCache>() {
      @Override
      @NonNull
      public ResponseCache call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindString(1, email);
        _statement.bindString(2, endpoint);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            // No matching row, including for an unknown email, makes the Single fail with
            // EmptyException carrying the SQL text.
            throw new EmptyException("Query returned empty result set: " + _sql);
          }
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          return new ResponseCache(
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "serializationId")),
              __dateConverter.toDateTime(_cursor.isNull(_cursorIndexOfDateTime) ? null : _cursor.getLong(_cursorIndexOfDateTime)),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "json")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied from outside, since DateConverter is created directly in
    // this class.
    return Collections.emptyList();
  }
}
