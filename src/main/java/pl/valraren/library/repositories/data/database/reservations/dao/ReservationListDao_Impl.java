/*
 * Persists one reservation list per id, with its info banners, advertising banners and upcoming,
 * historical and canceled reservations, across six tables, and reads them back as one
 * ReservationListWrapper. Every public operation is a Kotlin suspend function run through
 * CoroutinesRoom off the caller's thread; each returns Object because the continuation carries the
 * real result. Each entity kind has its own insertion adapter and insert overload, and each
 * overload commits in a separate transaction. The read loads the parent row, then runs one child
 * query per table filtered by reservationListId, all inside one transaction. Private helpers and
 * ReservationListConverter translate the payment status and upsell columns in both directions.
 */
package pl.valraren.library.repositories.data.database.reservations.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pl.valraren.library.repositories.data.database.converters.ReservationListConverter;
import pl.valraren.library.repositories.data.database.reservations.entities.AdvertisingBannerEntity;
import pl.valraren.library.repositories.data.database.reservations.entities.CanceledReservationEntity;
import pl.valraren.library.repositories.data.database.reservations.entities.HistoricalReservationEntity;
import pl.valraren.library.repositories.data.database.reservations.entities.InfoBannerEntity;
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationListEntity;
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationListWrapper;
import pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationListDao_Impl implements ReservationListDao {
  // Database that every adapter, statement and query runs against; all transactions here begin and
  // end on it.
  private final RoomDatabase __db;

  // One adapter per table. Each holds its SQL and the binding of entity fields to placeholders,
  // and all six use INSERT OR REPLACE.
  private final EntityInsertionAdapter<ReservationListEntity> __insertionAdapterOfReservationListEntity;

  private final EntityInsertionAdapter<AdvertisingBannerEntity> __insertionAdapterOfAdvertisingBannerEntity;

  private final EntityInsertionAdapter<InfoBannerEntity> __insertionAdapterOfInfoBannerEntity;

  private final EntityInsertionAdapter<UpcomingReservationEntity> __insertionAdapterOfUpcomingReservationEntity;

  private final EntityInsertionAdapter<HistoricalReservationEntity> __insertionAdapterOfHistoricalReservationEntity;

  private final EntityInsertionAdapter<CanceledReservationEntity> __insertionAdapterOfCanceledReservationEntity;

  // Turns upsells into the text stored in reservations_upcoming and back; the same instance is
  // used by the insert binding and by the upcoming-reservation read.
  private final ReservationListConverter __reservationListConverter = new ReservationListConverter();

  // Reusable DELETE statement, borrowed and returned around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReservationListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReservationListEntity = new EntityInsertionAdapter<ReservationListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any existing row that clashes on a key and writes the new one, so
        // inserting a list again with the same id refreshes its updateTime instead of failing.
        return "INSERT OR REPLACE INTO `reservation_list` (`id`,`updateTime`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReservationListEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdateTime());
      }
    };
    this.__insertionAdapterOfAdvertisingBannerEntity = new EntityInsertionAdapter<AdvertisingBannerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL so SQLite generates the key; a banner with a nonzero id
        // overwrites the stored banner with that id.
        return "INSERT OR REPLACE INTO `advertising_banners` (`id`,`reservationListId`,`order`,`url`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdvertisingBannerEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReservationListId());
        statement.bindLong(3, entity.getOrder());
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, entity.getImageUrl());
      }
    };
    this.__insertionAdapterOfInfoBannerEntity = new EntityInsertionAdapter<InfoBannerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same id handling as advertising banners: 0 creates a new row, any other id overwrites.
        return "INSERT OR REPLACE INTO `info_banners` (`id`,`reservationListId`,`content`,`backgroundColor`,`url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InfoBannerEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReservationListId());
        statement.bindString(3, entity.getContent());
        statement.bindString(4, entity.getBackgroundColor());
        statement.bindString(5, entity.getUrl());
      }
    };
    this.__insertionAdapterOfUpcomingReservationEntity = new EntityInsertionAdapter<UpcomingReservationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen placeholders bound in the listed column order. reservationNumber is bound as
        // given, without nullif, so its value always comes from the entity.
        return "INSERT OR REPLACE INTO `reservations_upcoming` (`reservationNumber`,`reservationListId`,`destinationName`,`hotelName`,`imageUrl`,`timeToStartMs`,`hasStarted`,`paymentInfoLabel`,`paymentInfoStatus`,`documentsAvailabilityStatus`,`transferToHotelDate`,`transferToAirportDate`,`flightDate`,`upsells`,`isOutdated`,`outdatedReservationMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpcomingReservationEntity entity) {
        statement.bindString(1, entity.getReservationNumber());
        statement.bindLong(2, entity.getReservationListId());
        statement.bindString(3, entity.getDestinationName());
        statement.bindString(4, entity.getHotelName());
        statement.bindString(5, entity.getImageUrl());
        statement.bindLong(6, entity.getTimeToStartMs());
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        statement.bindLong(7, entity.getHasStarted() ? 1 : 0);
        statement.bindString(8, entity.getPaymentInfoLabel());
        // A null status is stored as NULL; otherwise the constant's name is stored, for example
        // PARTLY_PAID becomes the text PARTLY_PAID.
        if (entity.getPaymentInfoStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __PaymentInfoStatus_enumToString(entity.getPaymentInfoStatus()));
        }
        statement.bindString(10, entity.getDocumentsAvailabilityStatus());
        statement.bindString(11, entity.getTransferToHotelDate());
        statement.bindString(12, entity.getTransferToAirportDate());
        statement.bindString(13, entity.getFlightDate());
        // Upsells are turned into text by the converter; a null result is stored as NULL.
        final String _tmp = __reservationListConverter.fromUpsells(entity.getUpsells());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        statement.bindLong(15, entity.isOutdated() ? 1 : 0);
        statement.bindString(16, entity.getOutdatedReservationMessage());
      }
    };
    this.__insertionAdapterOfHistoricalReservationEntity = new EntityInsertionAdapter<HistoricalReservationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reservations_historical` (`reservationNumber`,`reservationListId`,`destinationName`,`imageUrl`,`startDate`,`endDate`,`surveyUrl`,`invoiceUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoricalReservationEntity entity) {
        statement.bindString(1, entity.getReservationNumber());
        statement.bindLong(2, entity.getReservationListId());
        statement.bindString(3, entity.getDestinationName());
        statement.bindString(4, entity.getImageUrl());
        statement.bindString(5, entity.getStartDate());
        statement.bindString(6, entity.getEndDate());
        statement.bindString(7, entity.getSurveyUrl());
        statement.bindString(8, entity.getInvoiceUrl());
      }
    };
    this.__insertionAdapterOfCanceledReservationEntity = new EntityInsertionAdapter<CanceledReservationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reservations_canceled` (`reservationNumber`,`reservationListId`,`destinationName`,`imageUrl`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CanceledReservationEntity entity) {
        statement.bindString(1, entity.getReservationNumber());
        statement.bindLong(2, entity.getReservationListId());
        statement.bindString(3, entity.getDestinationName());
        statement.bindString(4, entity.getImageUrl());
        statement.bindString(5, entity.getStartDate());
        statement.bindString(6, entity.getEndDate());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only reservation_list is named; this statement does not itself delete rows from the five
        // child tables.
        return "DELETE FROM reservation_list";
      }
    };
  }

  // Every insert runs in its own write transaction, like the generated inserts of the sibling DAOs.
  private <T> Object __insertInTransaction(final EntityInsertionAdapter<T> adapter, final T[] entity,
      final Continuation<? super Unit> $completion) {
    // true marks the work as a transaction, so CoroutinesRoom runs it on Room's transaction
    // executor and suspends the caller until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity in the array goes into one transaction: if any row fails, none of the
          // array is kept, and an empty array commits with no change.
          adapter.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ReservationListEntity[] entity,
      final Continuation<? super Unit> $completion) {
    // Each overload commits on its own, so a list written through several calls is not atomic as a
    // whole; if a later call fails, the tables written by earlier calls stay updated.
    return __insertInTransaction(__insertionAdapterOfReservationListEntity, entity, $completion);
  }

  @Override
  public Object insert(final AdvertisingBannerEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return __insertInTransaction(__insertionAdapterOfAdvertisingBannerEntity, entity, $completion);
  }

  @Override
  public Object insert(final InfoBannerEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return __insertInTransaction(__insertionAdapterOfInfoBannerEntity, entity, $completion);
  }

  @Override
  public Object insert(final UpcomingReservationEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return __insertInTransaction(__insertionAdapterOfUpcomingReservationEntity, entity, $completion);
  }

  @Override
  public Object insert(final HistoricalReservationEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return __insertInTransaction(__insertionAdapterOfHistoricalReservationEntity, entity, $completion);
  }

  @Override
  public Object insert(final CanceledReservationEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return __insertInTransaction(__insertionAdapterOfCanceledReservationEntity, entity, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrowed from the shared pool and released in the outer finally, even if the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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
  public Object getReservationList(final long userId,
      final Continuation<? super ReservationListWrapper> $completion) {
    // The userId argument is compared with the id column of reservation_list.
    final String _sql = "SELECT * FROM reservation_list where id = ?";
    // The query is built and bound when getReservationList is called, before suspending, and
    // released inside the callable after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ReservationListWrapper>() {
      @Override
      @NonNull
      public ReservationListWrapper call() throws Exception {
        // The parent read and the five child reads share one transaction, so they all see the same
        // database state even if a write arrives while they run.
        __db.beginTransaction();
        try {
          final ReservationListWrapper _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Only the first matching row is used; when there is no row the call returns null, not
            // a wrapper with empty lists.
            if (_cursor.moveToFirst()) {
              final long _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final ReservationListEntity _tmpReservationList = new ReservationListEntity(_tmpId, _tmpUpdateTime);
              // Each child fetch runs its own query with the parent's id; a list with no children
              // gets empty lists, not null.
              _result = new ReservationListWrapper(_tmpReservationList,
                  __fetchInfoBanners(_tmpId),
                  __fetchUpcomingReservations(_tmpId),
                  __fetchHistoricalReservations(_tmpId),
                  __fetchCanceledReservations(_tmpId),
                  __fetchAdvertisingBanners(_tmpId));
            } else {
              _result = null;
            }
            // Marked successful before the cursor closes; endTransaction in the outer finally then
            // commits, or rolls back if any child read threw.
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

  // Each relation is read with one query on the child table's reservationListId.
  private RoomSQLiteQuery __childrenQuery(final String table, final long reservationListId) {
    // The table name is joined into the SQL text, so the callers pass only the fixed table names
    // below; the id goes in as a bound parameter.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "` WHERE `reservationListId` = ?", 1);
    _stmt.bindLong(1, reservationListId);
    return _stmt;
  }

  // Called only from getReservationList inside its transaction, so it opens none itself. Columns
  // are looked up by name once, and one entity is built per row.
  private List<InfoBannerEntity> __fetchInfoBanners(final long reservationListId) {
    final RoomSQLiteQuery _stmt = __childrenQuery("info_banners", reservationListId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<InfoBannerEntity> _result = new ArrayList<InfoBannerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // reservationListId comes from the argument rather than from the row; the WHERE clause
        // makes the two equal.
        _result.add(new InfoBannerEntity(_cursor.getInt(_cursorIndexOfId), reservationListId,
            _cursor.getString(_cursorIndexOfContent), _cursor.getString(_cursorIndexOfBackgroundColor),
            _cursor.getString(_cursorIndexOfUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private List<AdvertisingBannerEntity> __fetchAdvertisingBanners(final long reservationListId) {
    final RoomSQLiteQuery _stmt = __childrenQuery("advertising_banners", reservationListId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // No ORDER BY is used, so banners come back in SQLite's row order; the order column is only
      // copied into each entity.
      final List<AdvertisingBannerEntity> _result = new ArrayList<AdvertisingBannerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new AdvertisingBannerEntity(_cursor.getInt(_cursorIndexOfId), reservationListId,
            _cursor.getInt(_cursorIndexOfOrder), _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfImageUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private List<UpcomingReservationEntity> __fetchUpcomingReservations(final long reservationListId) {
    final RoomSQLiteQuery _stmt = __childrenQuery("reservations_upcoming", reservationListId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNumber");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
      final int _cursorIndexOfHotelName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTimeToStartMs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToStartMs");
      final int _cursorIndexOfHasStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStarted");
      final int _cursorIndexOfPaymentInfoLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInfoLabel");
      final int _cursorIndexOfPaymentInfoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInfoStatus");
      final int _cursorIndexOfDocumentsAvailabilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "documentsAvailabilityStatus");
      final int _cursorIndexOfTransferToHotelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToHotelDate");
      final int _cursorIndexOfTransferToAirportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToAirportDate");
      final int _cursorIndexOfFlightDate = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDate");
      final int _cursorIndexOfUpsells = CursorUtil.getColumnIndexOrThrow(_cursor, "upsells");
      final int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutdated");
      final int _cursorIndexOfOutdatedReservationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "outdatedReservationMessage");
      final List<UpcomingReservationEntity> _result = new ArrayList<UpcomingReservationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL status stays null; any other text must be one of the four known names or the
        // whole read fails.
        final UpcomingReservationEntity.PaymentInfoStatus _tmpPaymentInfoStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentInfoStatus)) {
          _tmpPaymentInfoStatus = null;
        } else {
          _tmpPaymentInfoStatus = __PaymentInfoStatus_stringToEnum(_cursor.getString(_cursorIndexOfPaymentInfoStatus));
        }
        // The upsells text, or null, is handed to the converter to rebuild the list.
        final String _tmpUpsells = _cursor.isNull(_cursorIndexOfUpsells) ? null : _cursor.getString(_cursorIndexOfUpsells);
        _result.add(new UpcomingReservationEntity(
            _cursor.getString(_cursorIndexOfReservationNumber), reservationListId,
            _cursor.getString(_cursorIndexOfDestinationName), _cursor.getString(_cursorIndexOfHotelName),
            _cursor.getString(_cursorIndexOfImageUrl), _cursor.getLong(_cursorIndexOfTimeToStartMs),
            _cursor.getInt(_cursorIndexOfHasStarted) != 0, _cursor.getString(_cursorIndexOfPaymentInfoLabel),
            _tmpPaymentInfoStatus, _cursor.getString(_cursorIndexOfDocumentsAvailabilityStatus),
            _cursor.getString(_cursorIndexOfTransferToHotelDate), _cursor.getString(_cursorIndexOfTransferToAirportDate),
            _cursor.getString(_cursorIndexOfFlightDate), __reservationListConverter.toUpsells(_tmpUpsells),
            _cursor.getInt(_cursorIndexOfIsOutdated) != 0, _cursor.getString(_cursorIndexOfOutdatedReservationMessage)));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Historical rows are read the same way as the other children, within the caller's transaction,
  // with every column read as a string.
  private List<HistoricalReservationEntity> __fetchHistoricalReservations(final long reservationListId) {
    final RoomSQLiteQuery _stmt = __childrenQuery("reservations_historical", reservationListId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNumber");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyUrl");
      final int _cursorIndexOfInvoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceUrl");
      final List<HistoricalReservationEntity> _result = new ArrayList<HistoricalReservationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new HistoricalReservationEntity(
            _cursor.getString(_cursorIndexOfReservationNumber), reservationListId,
            _cursor.getString(_cursorIndexOfDestinationName), _cursor.getString(_cursorIndexOfImageUrl),
            _cursor.getString(_cursorIndexOfStartDate), _cursor.getString(_cursorIndexOfEndDate),
            _cursor.getString(_cursorIndexOfSurveyUrl), _cursor.getString(_cursorIndexOfInvoiceUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private List<CanceledReservationEntity> __fetchCanceledReservations(final long reservationListId) {
    final RoomSQLiteQuery _stmt = __childrenQuery("reservations_canceled", reservationListId);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNumber");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<CanceledReservationEntity> _result = new ArrayList<CanceledReservationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CanceledReservationEntity(
            _cursor.getString(_cursorIndexOfReservationNumber), reservationListId,
            _cursor.getString(_cursorIndexOfDestinationName), _cursor.getString(_cursorIndexOfImageUrl),
            _cursor.getString(_cursorIndexOfStartDate), _cursor.getString(_cursorIndexOfEndDate)));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private String __PaymentInfoStatus_enumToString(
      @NonNull final UpcomingReservationEntity.PaymentInfoStatus _value) {
    // Stores the constant's name, for example UNPAID becomes UNPAID; the default branch throws for
    // any constant not listed here.
    switch (_value) {
      case PAID: return "PAID";
      case PARTLY_PAID: return "PARTLY_PAID";
      case DURING_PROCESSING: return "DURING_PROCESSING";
      case UNPAID: return "UNPAID";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private UpcomingReservationEntity.PaymentInfoStatus __PaymentInfoStatus_stringToEnum(
      @NonNull final String _value) {
    // Inverse of the mapping above and case-sensitive: PAID maps to PAID, but paid or any unknown
    // name throws IllegalArgumentException. That exception leaves getReservationList, whose
    // transaction then ends without being marked successful.
    switch (_value) {
      case "PAID": return UpcomingReservationEntity.PaymentInfoStatus.PAID;
      case "PARTLY_PAID": return UpcomingReservationEntity.PaymentInfoStatus.PARTLY_PAID;
      case "DURING_PROCESSING": return UpcomingReservationEntity.PaymentInfoStatus.DURING_PROCESSING;
      case "UNPAID": return UpcomingReservationEntity.PaymentInfoStatus.UNPAID;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters supplied from outside are required.
    return Collections.emptyList();
  }
}
