/*
 * Stores and reads rows of the chatMessages table. insert binds one message into an INSERT OR
 * REPLACE and runs it in its own transaction on the calling thread. getChatMessageEntities hands
 * its query to CoroutinesRoom, which runs it on Room's query dispatcher and resumes the caller
 * with the mapped list. Dates pass through DateConverter as epoch milliseconds in both directions,
 * and status is stored as its enum constant name.
 */
package pl.valraren.library.repositories.data.database.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.datetime.Instant;

import pl.valraren.library.repositories.data.database.chat.entities.ChatMessageEntity;
import pl.valraren.library.repositories.data.database.converters.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessagesDao_Impl implements ChatMessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessageEntity> __insertionAdapterOfChatMessageEntity;

  // One converter instance serves both the bind step and the cursor mapping.
  private final DateConverter __dateConverter = new DateConverter();

  public ChatMessagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageEntity = new EntityInsertionAdapter<ChatMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, SQLite deletes any row holding the same id before inserting, so the
        // stored row takes all six values from the new entity and no conflict is thrown.
        return "INSERT OR REPLACE INTO `chatMessages` (`id`,`reservationNumber`,`date`,`author`,`text`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessageEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getReservationNumber());
        // A null date is bound as SQL NULL; any other date is bound as epoch milliseconds, e.g.
        // 1970-01-01T00:00:02Z becomes 2000.
        final Long _tmp = __dateConverter.fromInstant(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindString(4, entity.getAuthor());
        statement.bindString(5, entity.getText());
        // Stored by name, so a row whose status no longer names a Status constant makes valueOf
        // throw when it is read.
        statement.bindString(6, entity.getStatus().name());
      }
    };
  }

  @Override
  public void insert(final ChatMessageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction commits only if the insert returns normally; an exception skips
      // setTransactionSuccessful and the insert is rolled back.
      __insertionAdapterOfChatMessageEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getChatMessageEntities(final String reservationNumber,
      final Continuation<? super List<ChatMessageEntity>> $completion) {
    // Dates are stored as millisecond numbers, so ORDER BY date is chronological; rows with a NULL
    // date sort first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chatMessages WHERE reservationNumber = ? ORDER BY date", 1);
    _statement.bindString(1, reservationNumber);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMessageEntity>>() {
      @Override
      @NonNull
      public List<ChatMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNumber");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // An unknown reservation number yields an empty list, not null.
          final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL date column maps back to a null Instant.
            final Instant _tmpDate = __dateConverter.toInstant(
                _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
            _result.add(new ChatMessageEntity(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfReservationNumber),
                _tmpDate,
                _cursor.getString(_cursorIndexOfAuthor),
                _cursor.getString(_cursorIndexOfText),
                ChatMessageEntity.Status.valueOf(_cursor.getString(_cursorIndexOfStatus))));
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the statement to Room's pool only after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
