/*
 * Stores and reads reservation payment data in a Room database: one details row per reservation
 * number in reservation_payment_details, and any number of payment rows in reservation_payment
 * that share that number. The two insert methods and the delete each run one write on a coroutine
 * inside their own transaction. They use insertion adapters and a shared delete statement that the
 * constructor builds once. Reading goes through getReservationPayment, which queries the details
 * rows and collects their reservation numbers into a map. It then fills that map from
 * reservation_payment through the relation fetch method and pairs the first details row with its
 * payments. Enum columns are stored as their constant names and converted in both directions by
 * the private string and enum helpers.
 */
package pl.valraren.library.repositories.data.database.reservations.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsEntity;
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsWrapper;
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationPaymentDao_Impl implements ReservationPaymentDao {
  // Database that every statement, query and transaction in this class runs against; the adapters
  // and the shared statement are bound to it in the constructor.
  private final RoomDatabase __db;

  // Writes ReservationPaymentDetailsEntity rows; built once here and reused by every call of the
  // details insert.
  private final EntityInsertionAdapter<ReservationPaymentDetailsEntity> __insertionAdapterOfReservationPaymentDetailsEntity;

  private final EntityInsertionAdapter<ReservationPaymentEntity> __insertionAdapterOfReservationPaymentEntity;

  // Reusable DELETE statement; each acquire must be paired with a release, as deleteAll does in a
  // finally block, so the statement is free for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReservationPaymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReservationPaymentDetailsEntity = new EntityInsertionAdapter<ReservationPaymentDetailsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing key replace the old row
        // instead of aborting the batch, so saving details again for the same reservation
        // overwrites them.
        return "INSERT OR REPLACE INTO `reservation_payment_details` (`reservationNumber`,`updateTime`,`bankAccountNumber`,`recipientName`,`recipientStreetAddress`,`recipientPostCode`,`recipientCity`,`transferTitle`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReservationPaymentDetailsEntity entity) {
        // Each nullable text field binds SQL NULL when absent. Placeholders are 1-based and follow
        // the column order in createQuery, so reordering one without the other shifts values into
        // the wrong columns.
        if (entity.getReservationNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getReservationNumber());
        }
        // updateTime is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(2, entity.getUpdateTime());
        if (entity.getBankAccountNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBankAccountNumber());
        }
        if (entity.getRecipientName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRecipientName());
        }
        if (entity.getRecipientStreetAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRecipientStreetAddress());
        }
        if (entity.getRecipientPostCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRecipientPostCode());
        }
        if (entity.getRecipientCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRecipientCity());
        }
        if (entity.getTransferTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTransferTitle());
        }
      }
    };
    this.__insertionAdapterOfReservationPaymentEntity = new EntityInsertionAdapter<ReservationPaymentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reservation_payment` (`type`,`reservationNumber`,`currency`,`linkEnabled`,`payDate`,`paymentExpired`,`status`,`value`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReservationPaymentEntity entity) {
        // Type and status are bound through the enum-to-name helpers without a null check. The
        // reader converts them back with the matching string-to-enum helpers, so the names written
        // here must stay in step with those.
        statement.bindString(1, __Type_enumToString(entity.getType()));
        if (entity.getReservationNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReservationNumber());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrency());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader turns any
        // non-zero value back into true.
        _tmp = entity.getLinkEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getPayDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPayDate());
        }
        final int _tmp_1;
        _tmp_1 = entity.getPaymentExpired() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, __Status_enumToString(entity.getStatus()));
        // value is bound as a REAL and read back with getDouble, so an amount such as 12.5 comes
        // back as the same double.
        statement.bindDouble(8, entity.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only details rows whose reservationNumber equals the bound argument; this
        // statement does not touch rows in reservation_payment.
        final String _query = "DELETE FROM reservation_payment_details where reservationNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ReservationPaymentDetailsEntity[] entity,
      final Continuation<? super Unit> $completion) {
    // CoroutinesRoom.execute runs the callable off the caller's coroutine and resumes $completion
    // with the returned Unit, or with the exception if the insert fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole array goes in one transaction. If any element throws, setTransactionSuccessful
        // is never reached and endTransaction rolls back every row of the call. An empty array
        // inserts nothing and commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReservationPaymentDetailsEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ReservationPaymentEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same all-or-nothing rule as the details insert: each payment in the array is written, or
        // none are if one fails, for example on an enum value the helper cannot name.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReservationPaymentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final String reservationNumber,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the outer
        // finally, so it returns to the pool even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // A null reservationNumber binds NULL. Because "= NULL" is never true in SQL, the delete
        // then removes no rows.
        if (reservationNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reservationNumber);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, so callers get Unit whether zero or many
            // rows went.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getReservationPayment(final String reservationNumber,
      final Continuation<? super ReservationPaymentDetailsWrapper> $completion) {
    // Binding null here matches no rows for the same reason as in deleteAll, so a null reservation
    // number makes this method return null.
    final String _sql = "SELECT * FROM reservation_payment_details where reservationNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reservationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reservationNumber);
    }
    // The signal is handed to execute and then to the cursor query, so cancelling the calling
    // coroutine can stop a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ReservationPaymentDetailsWrapper>() {
      @Override
      @NonNull
      public ReservationPaymentDetailsWrapper call() throws Exception {
        // The transaction spans the details query and the payments query made through the relation
        // fetch method. Both therefore read the same database state, and a write landing between
        // them cannot pair details with payments from a later state.
        __db.beginTransaction();
        try {
          final ReservationPaymentDetailsWrapper _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNumber");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfBankAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccountNumber");
            final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientName");
            final int _cursorIndexOfRecipientStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientStreetAddress");
            final int _cursorIndexOfRecipientPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientPostCode");
            final int _cursorIndexOfRecipientCity = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientCity");
            final int _cursorIndexOfTransferTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "transferTitle");
            // Keys are reservation numbers; the first pass over the cursor registers each non-null
            // number with an empty list. The fetch method then has the keys to query and fills
            // these lists in place. Duplicate numbers share one list.
            final ArrayMap<String, ArrayList<ReservationPaymentEntity>> _collectionPayments = new ArrayMap<String, ArrayList<ReservationPaymentEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.isNull(_cursorIndexOfReservationNumber) ? null : _cursor.getString(_cursorIndexOfReservationNumber);
              if (_tmpKey != null) {
                if (!_collectionPayments.containsKey(_tmpKey)) {
                  _collectionPayments.put(_tmpKey, new ArrayList<ReservationPaymentEntity>());
                }
              }
            }
            // The first pass left the cursor past the last row; moving it to position -1 puts it
            // back before the first row for the read that follows.
            _cursor.moveToPosition(-1);
            __fetchRelationshipreservationPaymentAsplTuiLibraryRepositoriesDataDatabaseReservationsEntitiesReservationPaymentEntity(_collectionPayments);
            // Only the first details row is turned into a result. When no row matches, for example
            // an unknown reservation number, the method returns null rather than a wrapper with an
            // empty list.
            if (_cursor.moveToFirst()) {
              final ReservationPaymentDetailsEntity _tmpInfo;
              final String _tmpReservationNumber;
              if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
                _tmpReservationNumber = null;
              } else {
                _tmpReservationNumber = _cursor.getString(_cursorIndexOfReservationNumber);
              }
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpBankAccountNumber;
              if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) {
                _tmpBankAccountNumber = null;
              } else {
                _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber);
              }
              final String _tmpRecipientName;
              if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                _tmpRecipientName = null;
              } else {
                _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
              }
              final String _tmpRecipientStreetAddress;
              if (_cursor.isNull(_cursorIndexOfRecipientStreetAddress)) {
                _tmpRecipientStreetAddress = null;
              } else {
                _tmpRecipientStreetAddress = _cursor.getString(_cursorIndexOfRecipientStreetAddress);
              }
              final String _tmpRecipientPostCode;
              if (_cursor.isNull(_cursorIndexOfRecipientPostCode)) {
                _tmpRecipientPostCode = null;
              } else {
                _tmpRecipientPostCode = _cursor.getString(_cursorIndexOfRecipientPostCode);
              }
              final String _tmpRecipientCity;
              if (_cursor.isNull(_cursorIndexOfRecipientCity)) {
                _tmpRecipientCity = null;
              } else {
                _tmpRecipientCity = _cursor.getString(_cursorIndexOfRecipientCity);
              }
              final String _tmpTransferTitle;
              if (_cursor.isNull(_cursorIndexOfTransferTitle)) {
                _tmpTransferTitle = null;
              } else {
                _tmpTransferTitle = _cursor.getString(_cursorIndexOfTransferTitle);
              }
              _tmpInfo = new ReservationPaymentDetailsEntity(_tmpReservationNumber,_tmpUpdateTime,_tmpBankAccountNumber,_tmpRecipientName,_tmpRecipientStreetAddress,_tmpRecipientPostCode,_tmpRecipientCity,_tmpTransferTitle);
              final ArrayList<ReservationPaymentEntity> _tmpPaymentsCollection;
              final String _tmpKey_1;
              // The key is read again from the same row. A non-null key is always in the map,
              // because the first pass added it, so get returns its list, which may be empty. A
              // null key was never queried and gets a fresh empty list.
              _tmpKey_1 = _cursor.isNull(_cursorIndexOfReservationNumber) ? null : _cursor.getString(_cursorIndexOfReservationNumber);
              if (_tmpKey_1 != null) {
                _tmpPaymentsCollection = _collectionPayments.get(_tmpKey_1);
              } else {
                _tmpPaymentsCollection = new ArrayList<ReservationPaymentEntity>();
              }
              // The wrapper holds the details entity and the list the fetch filled, so its
              // payments are exactly the reservation_payment rows with the same reservation
              // number.
              _result = new ReservationPaymentDetailsWrapper(_tmpInfo,_tmpPaymentsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Maps each Type constant to the exact text stored in the type column. A constant with no case
  // throws IllegalArgumentException, which rolls back the insert transaction it occurs in.
  private String __Type_enumToString(@NonNull final ReservationPaymentEntity.Type _value) {
    switch (_value) {
      case FULL_PAYMENT: return "FULL_PAYMENT";
      case ADVANCE_PAYMENT: return "ADVANCE_PAYMENT";
      case SURCHARGE_PAYMENT: return "SURCHARGE_PAYMENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps each Status constant to the text stored in the status column; it follows the same
  // throw-and-roll-back rule as the Type helper.
  private String __Status_enumToString(@NonNull final ReservationPaymentEntity.Status _value) {
    switch (_value) {
      case PAID: return "PAID";
      case NOT_PAID: return "NOT_PAID";
      case TRANSACTION_IN_PROGRESS: return "TRANSACTION_IN_PROGRESS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __Type_enumToString, with exact, case-sensitive matching. Text outside the three
  // names, such as "full_payment" in lower case, throws IllegalArgumentException and fails the
  // whole getReservationPayment call.
  private ReservationPaymentEntity.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FULL_PAYMENT": return ReservationPaymentEntity.Type.FULL_PAYMENT;
      case "ADVANCE_PAYMENT": return ReservationPaymentEntity.Type.ADVANCE_PAYMENT;
      case "SURCHARGE_PAYMENT": return ReservationPaymentEntity.Type.SURCHARGE_PAYMENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverse of __Status_enumToString, with the same exact matching and the same failure on unknown
  // text.
  private ReservationPaymentEntity.Status __Status_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PAID": return ReservationPaymentEntity.Status.PAID;
      case "NOT_PAID": return ReservationPaymentEntity.Status.NOT_PAID;
      case "TRANSACTION_IN_PROGRESS": return ReservationPaymentEntity.Status.TRANSACTION_IN_PROGRESS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshipreservationPaymentAsplTuiLibraryRepositoriesDataDatabaseReservationsEntitiesReservationPaymentEntity(
      @NonNull final ArrayMap<String, ArrayList<ReservationPaymentEntity>> _map) {
    // With no keys, no query runs and the map keeps its empty lists; this happens when every
    // details row had a null reservation number or none matched.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind. With more keys than
    // MAX_BIND_PARAMETER_CNT, RelationUtil splits the map into smaller maps and calls this method
    // on each, so every query stays within the limit and the caller's lists are still filled.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipreservationPaymentAsplTuiLibraryRepositoriesDataDatabaseReservationsEntitiesReservationPaymentEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `type`,`reservationNumber`,`currency`,`linkEnabled`,`payDate`,`paymentExpired`,`status`,`value` FROM `reservation_payment` WHERE `reservationNumber` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one comma-separated "?" per key; three keys, for example, give "IN
    // (?,?,?)". _argCount equals the key count, so each key binds to exactly one placeholder.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet iteration order. The order has no effect on the result, because
    // rows are matched back to lists by their reservationNumber value, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "reservationNumber");
      // The SELECT names reservationNumber, so the column is normally found; if it were missing,
      // the lists would stay empty rather than the read throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column order of the SELECT above, from type at 0
      // to value at 7. Changing that column list means changing these indexes too.
      final int _cursorIndexOfType = 0;
      final int _cursorIndexOfReservationNumber = 1;
      final int _cursorIndexOfCurrency = 2;
      final int _cursorIndexOfLinkEnabled = 3;
      final int _cursorIndexOfPayDate = 4;
      final int _cursorIndexOfPaymentExpired = 5;
      final int _cursorIndexOfStatus = 6;
      final int _cursorIndexOfValue = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // Rows whose number has no list in the map are skipped. Each matching row is appended,
          // so a reservation with two payment rows gets a list of two, in cursor order.
          final ArrayList<ReservationPaymentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ReservationPaymentEntity _item_1;
            final ReservationPaymentEntity.Type _tmpType;
            // Type and status are read without a null check and converted by the string-to-enum
            // helpers, matching how the insert binds them as names.
            _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpReservationNumber;
            if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
              _tmpReservationNumber = null;
            } else {
              _tmpReservationNumber = _cursor.getString(_cursorIndexOfReservationNumber);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final boolean _tmpLinkEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLinkEnabled);
            _tmpLinkEnabled = _tmp != 0;
            final String _tmpPayDate;
            if (_cursor.isNull(_cursorIndexOfPayDate)) {
              _tmpPayDate = null;
            } else {
              _tmpPayDate = _cursor.getString(_cursorIndexOfPayDate);
            }
            final boolean _tmpPaymentExpired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPaymentExpired);
            _tmpPaymentExpired = _tmp_1 != 0;
            final ReservationPaymentEntity.Status _tmpStatus;
            _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item_1 = new ReservationPaymentEntity(_tmpType,_tmpReservationNumber,_tmpCurrency,_tmpLinkEnabled,_tmpPayDate,_tmpPaymentExpired,_tmpStatus,_tmpValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because this class needs no type converter classes: the enums are
    // converted by its private helpers, and the other fields are plain text, numbers or booleans.
    return Collections.emptyList();
  }
}
