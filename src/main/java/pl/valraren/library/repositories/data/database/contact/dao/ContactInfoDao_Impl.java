/*
 * Backs ContactInfoDao for the ContactInfo table. upsert hands the entity to an upsertion adapter
 * built from an insert adapter and an update adapter, and both fill their columns through __bind.
 * getContactInfoEntities is a suspend query run by CoroutinesRoom that maps each row back to an
 * entity. The days list is stored as one JSON text column, written by
 * ContactInfoConverter.fromDays and read back by toDays.
 */
package pl.valraren.library.repositories.data.database.contact.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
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

import pl.valraren.library.repositories.data.database.contact.entity.ContactInfoEntity;
import pl.valraren.library.repositories.data.database.converters.ContactInfoConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInfoDao_Impl implements ContactInfoDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<ContactInfoEntity> __upsertionAdapterOfContactInfoEntity;

  private final ContactInfoConverter __contactInfoConverter = new ContactInfoConverter();

  public ContactInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter tries the INSERT first. When that fails on a unique-key conflict, it runs the
    // UPDATE with the same entity.
    this.__upsertionAdapterOfContactInfoEntity = new EntityUpsertionAdapter<ContactInfoEntity>(new EntityInsertionAdapter<ContactInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT aborts when the contactInfoId already exists. With the default id 0, the
        // first save inserts and every later save takes the update path.
        return "INSERT INTO `ContactInfo` (`contactInfoId`,`days`,`telephone`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoEntity entity) {
        __bind(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<ContactInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, the id included, is rewritten on the row matched by the id. Both are bound
        // from the same getter, so the key never changes.
        return "UPDATE `ContactInfo` SET `contactInfoId` = ?,`days` = ?,`telephone` = ? WHERE `contactInfoId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoEntity entity) {
        __bind(statement, entity);
        // Parameters 1 to 3 come from __bind; the fourth is the id for the WHERE clause.
        statement.bindLong(4, entity.getContactInfoId());
      }
    });
  }

  // Insert and update bind the same three columns in the same order.
  private void __bind(final SupportSQLiteStatement statement, final ContactInfoEntity entity) {
    statement.bindLong(1, entity.getContactInfoId());
    // A null list is bound as NULL. Otherwise the list is stored as a JSON array; for example, one
    // ContactDay becomes an array holding one object with day and hours.
    final String _tmp = __contactInfoConverter.fromDays(entity.getDays());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    statement.bindString(3, entity.getTelephone());
  }

  @Override
  public void upsert(final ContactInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert attempt and any fallback update share this transaction, which commits only if
      // neither throws.
      __upsertionAdapterOfContactInfoEntity.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getContactInfoEntities(
      final Continuation<? super List<ContactInfoEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContactInfo", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfoEntity>>() {
      @Override
      @NonNull
      public List<ContactInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInfoId");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          // An empty table gives an empty list. If every save uses the default id, the list has
          // zero or one entry.
          final List<ContactInfoEntity> _result = new ArrayList<ContactInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL days column reaches toDays as null and comes back as an empty list.
            final String _tmpDays = _cursor.isNull(_cursorIndexOfDays) ? null : _cursor.getString(_cursorIndexOfDays);
            _result.add(new ContactInfoEntity(
                _cursor.getInt(_cursorIndexOfContactInfoId),
                __contactInfoConverter.toDays(_tmpDays),
                _cursor.getString(_cursorIndexOfTelephone)));
          }
          return _result;
        } finally {
          _cursor.close();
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
