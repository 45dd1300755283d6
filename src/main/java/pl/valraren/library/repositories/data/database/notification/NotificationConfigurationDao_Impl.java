/*
 * Stores notification configurations in the notifications_configurations table and reads them back
 * as RxJava Singles. Writes run at once on the calling thread, each in its own transaction. Reads
 * wait until subscription and all go through one private query helper, which binds an optional
 * type filter and turns each cursor row back into a NotificationConfiguration. The configuration
 * map is stored as text, converted by the shared MapConverter on the way in and on the way out.
 */
package pl.valraren.library.repositories.data.database.notification;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valraren.library.repositories.data.database.converters.MapConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationConfigurationDao_Impl extends NotificationConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationConfiguration> __insertionAdapterOfNotificationConfiguration;

  // One converter instance serves both the insert binding and the cursor mapping, so the text that
  // fromMap writes is the text toMap later parses.
  private final MapConverter __mapConverter = new MapConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationConfigurationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationConfiguration = new EntityInsertionAdapter<NotificationConfiguration>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the key: an entity with the default
        // id 0 gets a fresh row id, while id 7 is written as 7. OR ABORT means inserting an id
        // that already exists throws a constraint error instead of replacing the row.
        return "INSERT OR ABORT INTO `notifications_configurations` (`id`,`configuration`,`displayFrequency`,`header`,`type`,`imageUrl`,`maxDisplayHour`,`minDisplayHour`,`text`,`lastOccurred`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationConfiguration entity) {
        statement.bindLong(1, entity.getId());
        // If the converter returns null, the column gets SQL NULL rather than text.
        final String _tmp = __mapConverter.fromMap(entity.getConfiguration());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getDisplayFrequency());
        statement.bindString(4, entity.getHeader());
        statement.bindString(5, entity.getType());
        // Each nullable property is bound with bindNull when absent, so image, hours, text and
        // last occurrence read back as null later.
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getMaxDisplayHour() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMaxDisplayHour());
        }
        if (entity.getMinDisplayHour() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMinDisplayHour());
        }
        if (entity.getText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getText());
        }
        if (entity.getLastOccurred() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLastOccurred());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM notifications_configurations";
      }
    };
  }

  @Override
  public void insert(final NotificationConfiguration obj) {
    // Room's guard that throws if this blocking write is attempted inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfNotificationConfiguration.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the outer finally, so it returns to
    // the pool even if starting the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<NotificationConfiguration>> getAll() {
    return __query("SELECT * FROM notifications_configurations", false, null);
  }

  @Override
  public Single<List<NotificationConfiguration>> getByTypeRx(final String type) {
    // The type goes in as a bound parameter. A null type binds NULL, and because type == NULL is
    // never true in SQL, that call emits an empty list.
    return __query("SELECT * FROM notifications_configurations WHERE type == ?", true, type);
  }

  // The query runs on subscription; each subscription reads the table again.
  private Single<List<NotificationConfiguration>> __query(final String _sql, final boolean hasArg,
      final String arg) {
    return Single.fromCallable(new Callable<List<NotificationConfiguration>>() {
      @Override
      @NonNull
      public List<NotificationConfiguration> call() throws Exception {
        // One placeholder is declared only when a type filter is used; the count must match the
        // number of ? marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, hasArg ? 1 : 0);
        if (hasArg) {
          if (arg == null) {
            _statement.bindNull(1);
          } else {
            _statement.bindString(1, arg);
          }
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop; a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
          final int _cursorIndexOfDisplayFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFrequency");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMaxDisplayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDisplayHour");
          final int _cursorIndexOfMinDisplayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "minDisplayHour");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfLastOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOccurred");
          // Presized to the row count; with no matching rows the Single still succeeds, with an
          // empty list.
          final List<NotificationConfiguration> _result = new ArrayList<NotificationConfiguration>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpConfiguration = _cursor.isNull(_cursorIndexOfConfiguration) ? null : _cursor.getString(_cursorIndexOfConfiguration);
            _result.add(new NotificationConfiguration(
                _cursor.getLong(_cursorIndexOfId),
                __mapConverter.toMap(_tmpConfiguration),
                _cursor.getInt(_cursorIndexOfDisplayFrequency),
                _cursor.getString(_cursorIndexOfHeader),
                _cursor.getString(_cursorIndexOfType),
                _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl),
                _cursor.isNull(_cursorIndexOfMaxDisplayHour) ? null : _cursor.getInt(_cursorIndexOfMaxDisplayHour),
                _cursor.isNull(_cursorIndexOfMinDisplayHour) ? null : _cursor.getInt(_cursorIndexOfMinDisplayHour),
                _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText),
                _cursor.isNull(_cursorIndexOfLastOccurred) ? null : _cursor.getLong(_cursorIndexOfLastOccurred)));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping throws; the error then
          // reaches the subscriber.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters have to be supplied to this DAO from outside.
    return Collections.emptyList();
  }
}
