/*
 * Saves, deletes and loads reservation-detail records in the SQLite table reservation_details
 * through Room. Nested groups of the entity are flattened into columns, some with prefixed names,
 * and list fields are stored as strings. The constructor prepares an INSERT OR REPLACE adapter
 * that binds 47 parameters and a shared delete statement. The insert, delete and
 * getReservationDetails methods each hand a Callable to CoroutinesRoom.execute, so callers suspend
 * while the database work runs. Private switch helpers turn the three enum types into their
 * constant names and back. The insert column list, the bind indexes and the column names read back
 * must stay in step.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pl.valraren.library.repositories.data.database.converters.ListConverter;
import pl.valraren.library.repositories.data.database.converters.ReservationDetailsConverter;
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationDetailsEntity;

/**
 * Implements ReservationDetailsDao over one RoomDatabase. It keeps one converter instance of each
 * kind, so values written by bind are read back through the matching converter methods in
 * getReservationDetails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationDetailsDao_Impl implements ReservationDetailsDao {
  // The database every method runs against. It is also passed to the insertion adapter and the
  // shared delete statement, so those compile their SQL on the same database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and the code that binds one entity to it. Only insert uses it.
  private final EntityInsertionAdapter<ReservationDetailsEntity> __insertionAdapterOfReservationDetailsEntity;

  // Turns list fields into strings and back. The pairs used are
  // fromAccommodations/toAccommodations, fromFlights/toFlights, fromInfoBanners/toInfoBanners,
  // fromParticipants/toParticipants and fromUpsells/toUpsells.
  private final ReservationDetailsConverter __reservationDetailsConverter = new ReservationDetailsConverter();

  // Handles insuranceNames only. toString writes it and fromString reads it back.
  private final ListConverter __listConverter = new ListConverter();

  // A single reusable DELETE statement. Each delete call must acquire it and then release it, so
  // two callers do not bind into the same compiled statement at once.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the two statement holders. No SQL runs here; each query string is compiled later,
  // when the adapter or statement is first used.
  public ReservationDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and a bind method. The adapter calls bind once
    // for each entity it inserts.
    this.__insertionAdapterOfReservationDetailsEntity = new EntityInsertionAdapter<ReservationDetailsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with a table constraint is deleted and the new row
        // takes its place, so saving the same reservation twice overwrites it. The 47 column names
        // here fix parameter indexes 1 to 47, and bind must use exactly this order.
        return "INSERT OR REPLACE INTO `reservation_details` (`reservationNumber`,`updateTime`,`accommodations`,`adultCount`,`childCount`,`departureFlights`,`endDate`,`imageUrl`,`infoBanners`,`insuranceNames`,`participants`,`pnrCode`,`returnFlights`,`startDate`,`timeToStartMs`,`upsells`,`areTravelDocumentsAvailable`,`invoiceUrl`,`isInvoiceAvailable`,`travelDocumentsUrl`,`firstName`,`lastName`,`email`,`phone`,`currency`,`totalPrice`,`chatValue`,`description`,`phoneAvailable`,`phoneValue`,`smsAvailable`,`smsValue`,`value`,`documentslabel`,`documentspriority`,`label`,`paymentStatus`,`returnTransferlabel`,`returnTransferpriority`,`arrivalTransferlabel`,`arrivalTransferpriority`,`transferToHotelMessage`,`transferToAirportMessage`,`available`,`transferToHotelCompleted`,`explanatoryText`,`completeDataText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every parameter in column order. Nullable strings become NULL and primitives are
      // bound directly. For each nested group, a null group object binds NULL to all of its
      // columns, and that all-NULL pattern is how the reader recognises a missing group.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReservationDetailsEntity entity) {
        // Index 1, reservationNumber, is also the key used by the delete and select queries.
        if (entity.getReservationNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getReservationNumber());
        }
        // updateTime is a primitive long, so it is never NULL in a stored row.
        statement.bindLong(2, entity.getUpdateTime());
        // Accommodations are stored as the converter's string. If the converter returns null, NULL
        // is stored and toAccommodations receives null on read.
        final String _tmp = __reservationDetailsConverter.fromAccommodations(entity.getAccommodations());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The adult and child counts are ints widened to long for binding.
        statement.bindLong(4, entity.getAdultCount());
        statement.bindLong(5, entity.getChildCount());
        // Departure and return flights (index 13) both use fromFlights, so both columns share one
        // format and are read back with toFlights.
        final String _tmp_1 = __reservationDetailsConverter.fromFlights(entity.getDepartureFlights());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndDate());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl());
        }
        final String _tmp_2 = __reservationDetailsConverter.fromInfoBanners(entity.getInfoBanners());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // Insurance names use the list converter rather than the reservation converter. Reading
        // must use __listConverter.fromString to match.
        final String _tmp_3 = __listConverter.toString(entity.getInsuranceNames());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __reservationDetailsConverter.fromParticipants(entity.getParticipants());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        if (entity.getPnrCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPnrCode());
        }
        final String _tmp_5 = __reservationDetailsConverter.fromFlights(entity.getReturnFlights());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStartDate());
        }
        // timeToStartMs is stored as a plain long at index 15.
        statement.bindLong(15, entity.getTimeToStartMs());
        final String _tmp_6 = __reservationDetailsConverter.fromUpsells(entity.getUpsells());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        // The Documents group fills indexes 17 to 20. Its booleans are stored as 1 or 0; for
        // example, areTravelDocumentsAvailable = true binds 1.
        final ReservationDetailsEntity.Documents _tmpDocuments = entity.getDocuments();
        if (_tmpDocuments != null) {
          final int _tmp_7 = _tmpDocuments.getAreTravelDocumentsAvailable() ? 1 : 0;
          statement.bindLong(17, _tmp_7);
          if (_tmpDocuments.getInvoiceUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpDocuments.getInvoiceUrl());
          }
          final int _tmp_8 = _tmpDocuments.isInvoiceAvailable() ? 1 : 0;
          statement.bindLong(19, _tmp_8);
          if (_tmpDocuments.getTravelDocumentsUrl() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpDocuments.getTravelDocumentsUrl());
          }
        } else {
          // A null Documents group makes all four columns NULL. The check in getReservationDetails
          // that every one of these columns is NULL depends on this.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // The Owner group fills indexes 21 to 24, all nullable strings.
        final ReservationDetailsEntity.Owner _tmpOwner = entity.getOwner();
        if (_tmpOwner != null) {
          if (_tmpOwner.getFirstName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpOwner.getFirstName());
          }
          if (_tmpOwner.getLastName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpOwner.getLastName());
          }
          if (_tmpOwner.getEmail() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpOwner.getEmail());
          }
          if (_tmpOwner.getPhone() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpOwner.getPhone());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // The Payment group fills 25 and 26. totalPrice is a primitive double, so a present
        // Payment always stores a number, even 0.0.
        final ReservationDetailsEntity.Payment _tmpPayment = entity.getPayment();
        if (_tmpPayment != null) {
          if (_tmpPayment.getCurrency() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpPayment.getCurrency());
          }
          statement.bindDouble(26, _tmpPayment.getTotalPrice());
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // The ServiceCenterContact group fills 27 to 32. phoneAvailable (29) and smsAvailable (31)
        // are stored as 1 or 0 whenever the group is present.
        final ReservationDetailsEntity.ServiceCenterContact _tmpServiceCenterContact = entity.getServiceCenterContact();
        if (_tmpServiceCenterContact != null) {
          if (_tmpServiceCenterContact.getChatValue() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpServiceCenterContact.getChatValue());
          }
          if (_tmpServiceCenterContact.getDescription() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpServiceCenterContact.getDescription());
          }
          final int _tmp_9 = _tmpServiceCenterContact.getPhoneAvailable() ? 1 : 0;
          statement.bindLong(29, _tmp_9);
          if (_tmpServiceCenterContact.getPhoneValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpServiceCenterContact.getPhoneValue());
          }
          final int _tmp_10 = _tmpServiceCenterContact.getSmsAvailable() ? 1 : 0;
          statement.bindLong(31, _tmp_10);
          if (_tmpServiceCenterContact.getSmsValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpServiceCenterContact.getSmsValue());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // getStatus() must return non-null here, because its value is read directly with no null
        // branch. Index 33 receives the enum name; for example, LATEST is stored as "LATEST".
        final ReservationDetailsEntity.Status _tmpStatus = entity.getStatus();
        statement.bindString(33, __StatusValue_enumToString(_tmpStatus.getValue()));
        // The documents status item fills 34 and 35 (documentslabel, documentspriority). When the
        // item is present, its priority is passed to a helper that expects a non-null enum.
        final ReservationDetailsEntity.Status.StatusItem _tmpDocuments_1 = _tmpStatus.getDocuments();
        if (_tmpDocuments_1 != null) {
          if (_tmpDocuments_1.getLabel() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpDocuments_1.getLabel());
          }
          statement.bindString(35, __Priority_enumToString(_tmpDocuments_1.getPriority()));
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
        }
        // Payment info fills 36 and 37, in the unprefixed columns label and paymentStatus. Its
        // status is stored by name, for example PARTLY_PAID as "PARTLY_PAID".
        final ReservationDetailsEntity.Status.PaymentInfo _tmpPayment_1 = _tmpStatus.getPaymentInfo();
        if (_tmpPayment_1 != null) {
          if (_tmpPayment_1.getLabel() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpPayment_1.getLabel());
          }
          statement.bindString(37, __PaymentStatus_enumToString(_tmpPayment_1.getPaymentStatus()));
        } else {
          statement.bindNull(36);
          statement.bindNull(37);
        }
        // The return-transfer status item fills 38 and 39 and follows the same label-plus-priority
        // pattern as the documents item.
        final ReservationDetailsEntity.Status.StatusItem _tmpReturnTransfer = _tmpStatus.getReturnTransfer();
        if (_tmpReturnTransfer != null) {
          if (_tmpReturnTransfer.getLabel() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpReturnTransfer.getLabel());
          }
          statement.bindString(39, __Priority_enumToString(_tmpReturnTransfer.getPriority()));
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
        }
        // The arrival-transfer status item fills 40 and 41.
        final ReservationDetailsEntity.Status.StatusItem _tmpArrivalTransfer = _tmpStatus.getArrivalTransfer();
        if (_tmpArrivalTransfer != null) {
          if (_tmpArrivalTransfer.getLabel() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpArrivalTransfer.getLabel());
          }
          statement.bindString(41, __Priority_enumToString(_tmpArrivalTransfer.getPriority()));
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
        }
        // The TravelHubData group fills 42 to 45. Its two booleans are stored as 1 or 0 when the
        // group is present.
        final ReservationDetailsEntity.TravelHubData _tmpTravelHubData = entity.getTravelHubData();
        if (_tmpTravelHubData != null) {
          if (_tmpTravelHubData.getTransferToHotelMessage() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpTravelHubData.getTransferToHotelMessage());
          }
          if (_tmpTravelHubData.getTransferToAirportMessage() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpTravelHubData.getTransferToAirportMessage());
          }
          final int _tmp_11 = _tmpTravelHubData.getAvailable() ? 1 : 0;
          statement.bindLong(44, _tmp_11);
          final int _tmp_12 = _tmpTravelHubData.getTransferToHotelCompleted() ? 1 : 0;
          statement.bindLong(45, _tmp_12);
        } else {
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        // The TravelDocumentsStatements group fills the last two indexes, 46 and 47.
        final ReservationDetailsEntity.TravelDocumentsStatements _tmpTravelDocumentsStatements = entity.getTravelDocumentsStatements();
        if (_tmpTravelDocumentsStatements != null) {
          if (_tmpTravelDocumentsStatements.getExplanatoryText() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpTravelDocumentsStatements.getExplanatoryText());
          }
          if (_tmpTravelDocumentsStatements.getCompleteDataText() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpTravelDocumentsStatements.getCompleteDataText());
          }
        } else {
          statement.bindNull(46);
          statement.bindNull(47);
        }
      }
    };
    // The shared delete statement, built once per DAO and reused by every delete call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement removes every row whose reservationNumber equals the bound value. If no
        // row matches, nothing is removed and no error is raised.
        final String _query = "DELETE FROM reservation_details where reservationNumber = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces all given entities inside one transaction on Room's coroutine executor;
  // the true flag marks the call as transactional. If binding any entity throws, for example in an
  // enum helper, the transaction is not marked successful and every row from this call is rolled
  // back. An empty array commits an empty transaction.
  @Override
  public Object insert(final ReservationDetailsEntity[] reservation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction. The
        // finally block always ends the transaction, and it commits only when the success flag was
        // set.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReservationDetailsEntity.insert(reservation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row or rows with the given reservation number in a transaction. A null number
  // binds NULL, and because SQL's "= NULL" never matches, nothing is deleted in that case.
  @Override
  public Object delete(final String reservationNumber, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction starts. The outer finally returns
        // it through release even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (reservationNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reservationNumber);
        }
        try {
          // The transaction runs inside the acquire/release try block, so the statement is
          // released only after endTransaction has finished.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads one reservation by number, or null when no row matches. The query is built and bound on
  // the caller's thread before execution. It runs with the non-transactional flag and a
  // cancellation signal, so cancelling the coroutine can stop the query while it runs.
  @Override
  public Object getReservationDetails(final String reservationNumber,
      final Continuation<? super ReservationDetailsEntity> continuation) {
    final String _sql = "SELECT * FROM reservation_details where reservationNumber = ?";
    // Takes a pooled query with one argument slot. The release in the finally block at the end
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reservationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reservationNumber);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReservationDetailsEntity>() {
      @Override
      @NonNull
      public ReservationDetailsEntity call() throws Exception {
        // Runs the bound query. The cursor must be closed on every path, which the finally block
        // below guarantees.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed, so the read does not
          // depend on column order. A missing column name throws instead of reading the wrong
          // data.
          final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNumber");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfAccommodations = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodations");
          final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultCount");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
          final int _cursorIndexOfDepartureFlights = CursorUtil.getColumnIndexOrThrow(_cursor, "departureFlights");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfInfoBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "infoBanners");
          final int _cursorIndexOfInsuranceNames = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceNames");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfPnrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrCode");
          final int _cursorIndexOfReturnFlights = CursorUtil.getColumnIndexOrThrow(_cursor, "returnFlights");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTimeToStartMs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToStartMs");
          final int _cursorIndexOfUpsells = CursorUtil.getColumnIndexOrThrow(_cursor, "upsells");
          final int _cursorIndexOfAreTravelDocumentsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "areTravelDocumentsAvailable");
          final int _cursorIndexOfInvoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceUrl");
          final int _cursorIndexOfIsInvoiceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvoiceAvailable");
          final int _cursorIndexOfTravelDocumentsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "travelDocumentsUrl");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfChatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "chatValue");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPhoneAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneAvailable");
          final int _cursorIndexOfPhoneValue = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneValue");
          final int _cursorIndexOfSmsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "smsAvailable");
          final int _cursorIndexOfSmsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "smsValue");
          // The Status columns are mixed: "value" and "label"/"paymentStatus" have no prefix,
          // while the status items use prefixes. _cursorIndexOfLabel is documentslabel, _1 is
          // payment info's "label", _2 is returnTransferlabel and _3 is arrivalTransferlabel.
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "documentslabel");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "documentspriority");
          final int _cursorIndexOfLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfLabel_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTransferlabel");
          final int _cursorIndexOfPriority_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "returnTransferpriority");
          final int _cursorIndexOfLabel_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTransferlabel");
          final int _cursorIndexOfPriority_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTransferpriority");
          final int _cursorIndexOfTransferToHotelMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToHotelMessage");
          final int _cursorIndexOfTransferToAirportMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToAirportMessage");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfTransferToHotelCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToHotelCompleted");
          final int _cursorIndexOfExplanatoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "explanatoryText");
          final int _cursorIndexOfCompleteDataText = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDataText");
          final ReservationDetailsEntity _result;
          // Only the first row is used. With no row, _result stays null and the method returns
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpReservationNumber;
            if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
              _tmpReservationNumber = null;
            } else {
              _tmpReservationNumber = _cursor.getString(_cursorIndexOfReservationNumber);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final List<ReservationDetailsEntity.Accommodation> _tmpAccommodations;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccommodations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccommodations);
            }
            // The converter receives null when the column is NULL, so its handling of null decides
            // what the entity gets for an absent list.
            _tmpAccommodations = __reservationDetailsConverter.toAccommodations(_tmp);
            final int _tmpAdultCount;
            _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
            final int _tmpChildCount;
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            final List<ReservationDetailsEntity.Flight> _tmpDepartureFlights;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDepartureFlights)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDepartureFlights);
            }
            _tmpDepartureFlights = __reservationDetailsConverter.toFlights(_tmp_1);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final List<ReservationDetailsEntity.InfoBanner> _tmpInfoBanners;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInfoBanners)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInfoBanners);
            }
            _tmpInfoBanners = __reservationDetailsConverter.toInfoBanners(_tmp_2);
            final List<String> _tmpInsuranceNames;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInsuranceNames)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInsuranceNames);
            }
            // Insurance names come back through the list converter, matching how bind wrote them.
            _tmpInsuranceNames = __listConverter.fromString(_tmp_3);
            final List<ReservationDetailsEntity.Participant> _tmpParticipants;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfParticipants);
            }
            _tmpParticipants = __reservationDetailsConverter.toParticipants(_tmp_4);
            final String _tmpPnrCode;
            if (_cursor.isNull(_cursorIndexOfPnrCode)) {
              _tmpPnrCode = null;
            } else {
              _tmpPnrCode = _cursor.getString(_cursorIndexOfPnrCode);
            }
            final List<ReservationDetailsEntity.Flight> _tmpReturnFlights;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReturnFlights)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfReturnFlights);
            }
            _tmpReturnFlights = __reservationDetailsConverter.toFlights(_tmp_5);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final long _tmpTimeToStartMs;
            _tmpTimeToStartMs = _cursor.getLong(_cursorIndexOfTimeToStartMs);
            final List<ReservationDetailsEntity.Upsell> _tmpUpsells;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpsells)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpsells);
            }
            _tmpUpsells = __reservationDetailsConverter.toUpsells(_tmp_6);
            // A group is rebuilt as null only when all of its columns are NULL, mirroring bind.
            // Example: Documents(false, null, false, null) was stored as 0, NULL, 0, NULL. Not
            // every column is NULL, so the group is rebuilt with both booleans read as 0 != 0,
            // which is false.
            final ReservationDetailsEntity.Documents _tmpDocuments;
            if (_cursor.isNull(_cursorIndexOfAreTravelDocumentsAvailable)  && _cursor.isNull(_cursorIndexOfInvoiceUrl)  && _cursor.isNull(_cursorIndexOfIsInvoiceAvailable)  && _cursor.isNull(_cursorIndexOfTravelDocumentsUrl) ) {
              _tmpDocuments = null;
            } else {
              final boolean _tmpAreTravelDocumentsAvailable;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfAreTravelDocumentsAvailable);
              _tmpAreTravelDocumentsAvailable = _tmp_7 != 0;
              final String _tmpInvoiceUrl;
              if (_cursor.isNull(_cursorIndexOfInvoiceUrl)) {
                _tmpInvoiceUrl = null;
              } else {
                _tmpInvoiceUrl = _cursor.getString(_cursorIndexOfInvoiceUrl);
              }
              final boolean _tmpIsInvoiceAvailable;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsInvoiceAvailable);
              _tmpIsInvoiceAvailable = _tmp_8 != 0;
              final String _tmpTravelDocumentsUrl;
              if (_cursor.isNull(_cursorIndexOfTravelDocumentsUrl)) {
                _tmpTravelDocumentsUrl = null;
              } else {
                _tmpTravelDocumentsUrl = _cursor.getString(_cursorIndexOfTravelDocumentsUrl);
              }
              _tmpDocuments = new ReservationDetailsEntity.Documents(_tmpAreTravelDocumentsAvailable,_tmpInvoiceUrl,_tmpIsInvoiceAvailable,_tmpTravelDocumentsUrl);
            }
            final ReservationDetailsEntity.Owner _tmpOwner;
            // An Owner with at least one non-NULL name, email or phone is rebuilt, and its
            // remaining fields come back as null.
            if (_cursor.isNull(_cursorIndexOfFirstName)  && _cursor.isNull(_cursorIndexOfLastName)  && _cursor.isNull(_cursorIndexOfEmail)  && _cursor.isNull(_cursorIndexOfPhone) ) {
              _tmpOwner = null;
            } else {
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpOwner = new ReservationDetailsEntity.Owner(_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
            }
            final ReservationDetailsEntity.Payment _tmpPayment;
            // A present Payment always has totalPrice bound, so the all-NULL case arises only when
            // the group was null at insert.
            if (_cursor.isNull(_cursorIndexOfCurrency)  && _cursor.isNull(_cursorIndexOfTotalPrice) ) {
              _tmpPayment = null;
            } else {
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final double _tmpTotalPrice;
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
              _tmpPayment = new ReservationDetailsEntity.Payment(_tmpCurrency,_tmpTotalPrice);
            }
            final ReservationDetailsEntity.ServiceCenterContact _tmpServiceCenterContact;
            // All six contact columns must be NULL for the contact to be null. Otherwise, each
            // missing string stays null, and each boolean is read from its integer with nonzero
            // meaning true.
            if (_cursor.isNull(_cursorIndexOfChatValue)  && _cursor.isNull(_cursorIndexOfDescription)  && _cursor.isNull(_cursorIndexOfPhoneAvailable)  && _cursor.isNull(_cursorIndexOfPhoneValue)  && _cursor.isNull(_cursorIndexOfSmsAvailable)  && _cursor.isNull(_cursorIndexOfSmsValue) ) {
              _tmpServiceCenterContact = null;
            } else {
              final String _tmpChatValue;
              if (_cursor.isNull(_cursorIndexOfChatValue)) {
                _tmpChatValue = null;
              } else {
                _tmpChatValue = _cursor.getString(_cursorIndexOfChatValue);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpPhoneAvailable;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneAvailable);
              _tmpPhoneAvailable = _tmp_9 != 0;
              final String _tmpPhoneValue;
              if (_cursor.isNull(_cursorIndexOfPhoneValue)) {
                _tmpPhoneValue = null;
              } else {
                _tmpPhoneValue = _cursor.getString(_cursorIndexOfPhoneValue);
              }
              final boolean _tmpSmsAvailable;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSmsAvailable);
              _tmpSmsAvailable = _tmp_10 != 0;
              final String _tmpSmsValue;
              if (_cursor.isNull(_cursorIndexOfSmsValue)) {
                _tmpSmsValue = null;
              } else {
                _tmpSmsValue = _cursor.getString(_cursorIndexOfSmsValue);
              }
              _tmpServiceCenterContact = new ReservationDetailsEntity.ServiceCenterContact(_tmpChatValue,_tmpDescription,_tmpPhoneAvailable,_tmpPhoneValue,_tmpSmsAvailable,_tmpSmsValue);
            }
            // Unlike the other groups, Status is always constructed, never null. Its value is read
            // without a null branch and passed straight to the name-to-enum helper.
            final ReservationDetailsEntity.Status _tmpStatus;
            final ReservationDetailsEntity.Status.StatusValue _tmpValue;
            _tmpValue = __StatusValue_stringToEnum(_cursor.getString(_cursorIndexOfValue));
            final ReservationDetailsEntity.Status.StatusItem _tmpDocuments_1;
            // Each status item is null only when both its label and priority columns are NULL.
            // Otherwise, the priority column's text is mapped back to the enum.
            if (_cursor.isNull(_cursorIndexOfLabel)  && _cursor.isNull(_cursorIndexOfPriority) ) {
              _tmpDocuments_1 = null;
            } else {
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final ReservationDetailsEntity.Status.StatusItem.Priority _tmpPriority;
              _tmpPriority = __Priority_stringToEnum(_cursor.getString(_cursorIndexOfPriority));
              _tmpDocuments_1 = new ReservationDetailsEntity.Status.StatusItem(_tmpLabel,_tmpPriority);
            }
            final ReservationDetailsEntity.Status.PaymentInfo _tmpPayment_1;
            // Payment info uses the unprefixed label and paymentStatus columns. Its status text
            // goes through __PaymentStatus_stringToEnum.
            if (_cursor.isNull(_cursorIndexOfLabel_1)  && _cursor.isNull(_cursorIndexOfPaymentStatus) ) {
              _tmpPayment_1 = null;
            } else {
              final String _tmpLabel_1;
              if (_cursor.isNull(_cursorIndexOfLabel_1)) {
                _tmpLabel_1 = null;
              } else {
                _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel_1);
              }
              final ReservationDetailsEntity.Status.PaymentStatus _tmpPaymentStatus;
              _tmpPaymentStatus = __PaymentStatus_stringToEnum(_cursor.getString(_cursorIndexOfPaymentStatus));
              _tmpPayment_1 = new ReservationDetailsEntity.Status.PaymentInfo(_tmpLabel_1,_tmpPaymentStatus);
            }
            final ReservationDetailsEntity.Status.StatusItem _tmpReturnTransfer;
            if (_cursor.isNull(_cursorIndexOfLabel_2)  && _cursor.isNull(_cursorIndexOfPriority_1) ) {
              _tmpReturnTransfer = null;
            } else {
              final String _tmpLabel_2;
              if (_cursor.isNull(_cursorIndexOfLabel_2)) {
                _tmpLabel_2 = null;
              } else {
                _tmpLabel_2 = _cursor.getString(_cursorIndexOfLabel_2);
              }
              final ReservationDetailsEntity.Status.StatusItem.Priority _tmpPriority_1;
              _tmpPriority_1 = __Priority_stringToEnum(_cursor.getString(_cursorIndexOfPriority_1));
              _tmpReturnTransfer = new ReservationDetailsEntity.Status.StatusItem(_tmpLabel_2,_tmpPriority_1);
            }
            final ReservationDetailsEntity.Status.StatusItem _tmpArrivalTransfer;
            if (_cursor.isNull(_cursorIndexOfLabel_3)  && _cursor.isNull(_cursorIndexOfPriority_2) ) {
              _tmpArrivalTransfer = null;
            } else {
              final String _tmpLabel_3;
              if (_cursor.isNull(_cursorIndexOfLabel_3)) {
                _tmpLabel_3 = null;
              } else {
                _tmpLabel_3 = _cursor.getString(_cursorIndexOfLabel_3);
              }
              final ReservationDetailsEntity.Status.StatusItem.Priority _tmpPriority_2;
              _tmpPriority_2 = __Priority_stringToEnum(_cursor.getString(_cursorIndexOfPriority_2));
              _tmpArrivalTransfer = new ReservationDetailsEntity.Status.StatusItem(_tmpLabel_3,_tmpPriority_2);
            }
            // Status collects the value and the four optional items in this order: documents,
            // payment info, return transfer, arrival transfer.
            _tmpStatus = new ReservationDetailsEntity.Status(_tmpValue,_tmpDocuments_1,_tmpPayment_1,_tmpReturnTransfer,_tmpArrivalTransfer);
            final ReservationDetailsEntity.TravelHubData _tmpTravelHubData;
            // TravelHubData follows the same all-NULL rule across its two messages and two flags.
            if (_cursor.isNull(_cursorIndexOfTransferToHotelMessage)  && _cursor.isNull(_cursorIndexOfTransferToAirportMessage)  && _cursor.isNull(_cursorIndexOfAvailable)  && _cursor.isNull(_cursorIndexOfTransferToHotelCompleted) ) {
              _tmpTravelHubData = null;
            } else {
              final String _tmpTransferToHotelMessage;
              if (_cursor.isNull(_cursorIndexOfTransferToHotelMessage)) {
                _tmpTransferToHotelMessage = null;
              } else {
                _tmpTransferToHotelMessage = _cursor.getString(_cursorIndexOfTransferToHotelMessage);
              }
              final String _tmpTransferToAirportMessage;
              if (_cursor.isNull(_cursorIndexOfTransferToAirportMessage)) {
                _tmpTransferToAirportMessage = null;
              } else {
                _tmpTransferToAirportMessage = _cursor.getString(_cursorIndexOfTransferToAirportMessage);
              }
              final boolean _tmpAvailable;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfAvailable);
              _tmpAvailable = _tmp_11 != 0;
              final boolean _tmpTransferToHotelCompleted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfTransferToHotelCompleted);
              _tmpTransferToHotelCompleted = _tmp_12 != 0;
              _tmpTravelHubData = new ReservationDetailsEntity.TravelHubData(_tmpTransferToHotelMessage,_tmpTransferToAirportMessage,_tmpAvailable,_tmpTransferToHotelCompleted);
            }
            final ReservationDetailsEntity.TravelDocumentsStatements _tmpTravelDocumentsStatements;
            if (_cursor.isNull(_cursorIndexOfExplanatoryText)  && _cursor.isNull(_cursorIndexOfCompleteDataText) ) {
              _tmpTravelDocumentsStatements = null;
            } else {
              final String _tmpExplanatoryText;
              if (_cursor.isNull(_cursorIndexOfExplanatoryText)) {
                _tmpExplanatoryText = null;
              } else {
                _tmpExplanatoryText = _cursor.getString(_cursorIndexOfExplanatoryText);
              }
              final String _tmpCompleteDataText;
              if (_cursor.isNull(_cursorIndexOfCompleteDataText)) {
                _tmpCompleteDataText = null;
              } else {
                _tmpCompleteDataText = _cursor.getString(_cursorIndexOfCompleteDataText);
              }
              _tmpTravelDocumentsStatements = new ReservationDetailsEntity.TravelDocumentsStatements(_tmpExplanatoryText,_tmpCompleteDataText);
            }
            // The constructor's argument order differs from the column order, with groups such as
            // documents, owner and payment placed among the scalar fields. It must match the
            // entity constructor's parameter order, not the SQL.
            _result = new ReservationDetailsEntity(_tmpReservationNumber,_tmpUpdateTime,_tmpAccommodations,_tmpAdultCount,_tmpChildCount,_tmpDepartureFlights,_tmpDocuments,_tmpEndDate,_tmpImageUrl,_tmpInfoBanners,_tmpInsuranceNames,_tmpOwner,_tmpParticipants,_tmpPayment,_tmpPnrCode,_tmpReturnFlights,_tmpServiceCenterContact,_tmpStartDate,_tmpStatus,_tmpTimeToStartMs,_tmpTravelHubData,_tmpTravelDocumentsStatements,_tmpUpsells);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Stores a PaymentStatus as its exact constant name. Any constant not listed, such as one added
  // to the enum later, reaches the default branch and makes the insert throw
  // IllegalArgumentException.
  private String __PaymentStatus_enumToString(
      @NonNull final ReservationDetailsEntity.Status.PaymentStatus _value) {
    switch (_value) {
      case PAID: return "PAID";
      case PARTLY_PAID: return "PARTLY_PAID";
      case DURING_PROCESSING: return "DURING_PROCESSING";
      case UNPAID: return "UNPAID";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps a status-item Priority to the text stored in the priority columns. It accepts NORMAL,
  // ATTENTION and CRITICAL and throws for anything else.
  private String __Priority_enumToString(
      @NonNull final ReservationDetailsEntity.Status.StatusItem.Priority _value) {
    switch (_value) {
      case NORMAL: return "NORMAL";
      case ATTENTION: return "ATTENTION";
      case CRITICAL: return "CRITICAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps each of the six StatusValue constants to the text stored in column "value". Any other
  // constant throws.
  private String __StatusValue_enumToString(
      @NonNull final ReservationDetailsEntity.Status.StatusValue _value) {
    switch (_value) {
      case UPDATE_IN_PROGRESS: return "UPDATE_IN_PROGRESS";
      case LATEST: return "LATEST";
      case OUTDATED: return "OUTDATED";
      case CANCELED: return "CANCELED";
      case FINISHED: return "FINISHED";
      case CANCELATION_IN_PROGRESS: return "CANCELATION_IN_PROGRESS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __PaymentStatus_enumToString with exact, case-sensitive matching; for example, "paid"
  // or an empty string throws IllegalArgumentException and aborts the whole read.
  private ReservationDetailsEntity.Status.PaymentStatus __PaymentStatus_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "PAID": return ReservationDetailsEntity.Status.PaymentStatus.PAID;
      case "PARTLY_PAID": return ReservationDetailsEntity.Status.PaymentStatus.PARTLY_PAID;
      case "DURING_PROCESSING": return ReservationDetailsEntity.Status.PaymentStatus.DURING_PROCESSING;
      case "UNPAID": return ReservationDetailsEntity.Status.PaymentStatus.UNPAID;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Turns stored priority text back into Priority. Only the three names written by
  // __Priority_enumToString are accepted.
  private ReservationDetailsEntity.Status.StatusItem.Priority __Priority_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "NORMAL": return ReservationDetailsEntity.Status.StatusItem.Priority.NORMAL;
      case "ATTENTION": return ReservationDetailsEntity.Status.StatusItem.Priority.ATTENTION;
      case "CRITICAL": return ReservationDetailsEntity.Status.StatusItem.Priority.CRITICAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Turns the "value" column back into StatusValue. A stored name that is not one of the six
  // listed throws and fails getReservationDetails.
  private ReservationDetailsEntity.Status.StatusValue __StatusValue_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "UPDATE_IN_PROGRESS": return ReservationDetailsEntity.Status.StatusValue.UPDATE_IN_PROGRESS;
      case "LATEST": return ReservationDetailsEntity.Status.StatusValue.LATEST;
      case "OUTDATED": return ReservationDetailsEntity.Status.StatusValue.OUTDATED;
      case "CANCELED": return ReservationDetailsEntity.Status.StatusValue.CANCELED;
      case "FINISHED": return ReservationDetailsEntity.Status.StatusValue.FINISHED;
      case "CANCELATION_IN_PROGRESS": return ReservationDetailsEntity.Status.StatusValue.CANCELATION_IN_PROGRESS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns an empty list: this DAO needs no converters from the database, because it creates its
  // own converter instances in its fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
