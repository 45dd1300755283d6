/*
 * Stores and reads reservation transfer data in a Room SQLite database, using two tables keyed by
 * reservation number. The first, reservation_transfer_info, holds one row per reservation, with
 * the arrival and departure transfers flattened into six columns each. The second,
 * reservation_route_transfer, holds the route stops. Inserts and the delete are suspending writes,
 * each run inside a database transaction through CoroutinesRoom. The read loads the info row,
 * gathers its reservation number into a map, fills that map from a second query on the route
 * table, and hands the filled list to the returned wrapper. The constructor builds the insert
 * adapters and the delete statement once, and every call reuses them.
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

import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoEntity;
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoWrapper;
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferRouteEntity;

/**
 * Implements the DAO by binding entity fields to positional SQL parameters and mapping cursor
 * columns back into entities by hand. Its only state is the database handle and the reusable
 * statements built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationTransferDao_Impl implements ReservationTransferDao {
    // Every adapter, statement and query in this class is bound to this one database.
    private final RoomDatabase __db;

    // Writes info rows with INSERT OR REPLACE, so inserting an entity whose key already exists
    // replaces that row instead of failing.
    private final EntityInsertionAdapter<ReservationTransferInfoEntity> __insertionAdapterOfReservationTransferInfoEntity;

    private final EntityInsertionAdapter<ReservationTransferRouteEntity> __insertionAdapterOfReservationTransferRouteEntity;

    // The delete statement is held here and reused across calls. Each use must pair acquire with
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Builds the reusable SQL objects. None of them touch the database until a DAO method uses
    // them.
    public ReservationTransferDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReservationTransferInfoEntity = new EntityInsertionAdapter<ReservationTransferInfoEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column order here fixes the parameter indexes used in bind. Index 1 is the
                // reservation number, 2 the update time, 3–8 the arrival fields and 9–14 the
                // departure fields. Reordering columns means renumbering bind.
                return "INSERT OR REPLACE INTO `reservation_transfer_info` (`reservationNumber`,`updateTime`,`arrivalairportDescription`,`arrivalairportId`,`arrivalbusSign`,`arrivalhotelDescription`,`arrivalpickupDate`,`arrivalpickupDescription`,`departureairportDescription`,`departureairportId`,`departurebusSign`,`departurehotelDescription`,`departurepickupDate`,`departurepickupDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds all fourteen indexes on every call. The statement is reused for each entity of
            // one insert call, and a parameter left unbound could keep the previous entity's
            // value.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final ReservationTransferInfoEntity entity) {
                // A null reservation number is bound as SQL NULL rather than throwing.
                if (entity.getReservationNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getReservationNumber());
                }
                // updateTime is a primitive, so it is bound without a null check.
                statement.bindLong(2, entity.getUpdateTime());
                final ReservationTransferInfoEntity.Transfer _tmpArrivalTransfer = entity.getArrivalTransfer();
                // A null arrival transfer is stored as six NULL columns. The read path turns six
                // NULLs back into a null Transfer, so a Transfer whose fields are all null also
                // reads back as null.
                if (_tmpArrivalTransfer != null) {
                    if (_tmpArrivalTransfer.getAirportDescription() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpArrivalTransfer.getAirportDescription());
                    }
                    if (_tmpArrivalTransfer.getAirportId() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpArrivalTransfer.getAirportId());
                    }
                    if (_tmpArrivalTransfer.getBusSign() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpArrivalTransfer.getBusSign());
                    }
                    if (_tmpArrivalTransfer.getHotelDescription() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpArrivalTransfer.getHotelDescription());
                    }
                    if (_tmpArrivalTransfer.getPickupDate() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpArrivalTransfer.getPickupDate());
                    }
                    if (_tmpArrivalTransfer.getPickupDescription() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpArrivalTransfer.getPickupDescription());
                    }
                } else {
                    // Each arrival index is still bound explicitly, because the statement is
                    // reused across the entities of one call.
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
                // The departure transfer follows the same rule on indexes 9–14, with its own null
                // handling.
                final ReservationTransferInfoEntity.Transfer _tmpDepartureTransfer = entity.getDepartureTransfer();
                if (_tmpDepartureTransfer != null) {
                    if (_tmpDepartureTransfer.getAirportDescription() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpDepartureTransfer.getAirportDescription());
                    }
                    if (_tmpDepartureTransfer.getAirportId() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpDepartureTransfer.getAirportId());
                    }
                    if (_tmpDepartureTransfer.getBusSign() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpDepartureTransfer.getBusSign());
                    }
                    if (_tmpDepartureTransfer.getHotelDescription() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpDepartureTransfer.getHotelDescription());
                    }
                    if (_tmpDepartureTransfer.getPickupDate() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpDepartureTransfer.getPickupDate());
                    }
                    if (_tmpDepartureTransfer.getPickupDescription() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpDepartureTransfer.getPickupDescription());
                    }
                } else {
                    // Clears indexes 9–14 so no departure value from an earlier entity in the
                    // batch survives.
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
            }
        };
        this.__insertionAdapterOfReservationTransferRouteEntity = new EntityInsertionAdapter<ReservationTransferRouteEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Route parameters: 1 is the departure flag, 2 the reservation number, 3 the
                // drop-off flag, 4 the pickup flag, 5 the description, 6 the stop order and 7 the
                // pickup date.
                return "INSERT OR REPLACE INTO `reservation_route_transfer` (`isDepartureTransfer`,`reservationNumber`,`isDropOffStop`,`isPickupStop`,`routeStopDescription`,`routeStopOrder`,`pickupDate`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final ReservationTransferRouteEntity entity) {
                // Booleans are stored as 1 or 0. The relation helper reads any nonzero integer
                // back as true.
                statement.bindLong(1, entity.isDepartureTransfer() ? 1L : 0L);
                if (entity.getReservationNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getReservationNumber());
                }
                statement.bindLong(3, entity.isDropOffStop() ? 1L : 0L);
                statement.bindLong(4, entity.isPickupStop() ? 1L : 0L);
                if (entity.getRouteStopDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getRouteStopDescription());
                }
                // The int stop order is widened to long for binding, since SQLite integers are
                // 64-bit.
                statement.bindLong(6, entity.getRouteStopOrder());
                if (entity.getPickupDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPickupDate());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only rows of reservation_transfer_info with this number are matched. The
                // statement names no other table.
                final String _query = "DELETE FROM reservation_transfer_info where reservationNumber = ?";
                return _query;
            }
        };
    }

    // Writes the whole array in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and the entire call rolls back, so a batch is stored fully or not at all.
    @Override
    public Object insert(final ReservationTransferInfoEntity[] entity,
                         final Continuation<? super Unit> $completion) {
        // Passing true makes Room run the callable on its transaction executor, as the write
        // needs.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfReservationTransferInfoEntity.insert(entity);
                    // Marking success before endTransaction is what makes the commit happen.
                    // Without this call, endTransaction would roll back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Same transactional pattern as the info insert, but for route rows. A failure rolls back
    // every route row of the call.
    @Override
    public Object insert(final ReservationTransferRouteEntity[] entity,
                         final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfReservationTransferRouteEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Removes the info row for a reservation inside a transaction. It suspends until the delete
    // finishes.
    @Override
    public Object delete(final String reservationNumber, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Takes the shared statement. The finally block below always releases it, even
                // when the update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                int _argIndex = 1;
                // A null argument binds NULL. Because `reservationNumber = NULL` is never true in
                // SQL, a null argument deletes nothing.
                if (reservationNumber == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, reservationNumber);
                }
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed, but the count is
                        // not used. Zero matches are not treated as an error.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Released only after the transaction has ended, so the statement is back in
                    // the shared slot before the next caller acquires it.
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, $completion);
    }

    // Returns the wrapper for one reservation, or null when no info row matches. A null argument
    // always yields null, since NULL matches nothing.
    @Override
    public Object getReservationTransfer(final String reservationNumber,
                                         final Continuation<? super ReservationTransferInfoWrapper> $completion) {
        final String _sql = "SELECT * FROM reservation_transfer_info where reservationNumber = ?";
        // Acquires a pooled query with one argument slot. It is released in the finally block
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (reservationNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reservationNumber);
        }
        // The signal is passed to CoroutinesRoom.execute together with the read callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is requested for this read. The info query and the route
        // query run as separate statements.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReservationTransferInfoWrapper>() {
            @Override
            @NonNull
            public ReservationTransferInfoWrapper call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing. The relation helper
                    // instead uses getColumnIndex and quietly returns.
                    final int _cursorIndexOfReservationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNumber");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // Unsuffixed indexes are the arrival columns, and the `_1` indexes are the
                    // departure columns.
                    final int _cursorIndexOfAirportDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalairportDescription");
                    final int _cursorIndexOfAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalairportId");
                    final int _cursorIndexOfBusSign = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalbusSign");
                    final int _cursorIndexOfHotelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalhotelDescription");
                    final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalpickupDate");
                    final int _cursorIndexOfPickupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalpickupDescription");
                    final int _cursorIndexOfAirportDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "departureairportDescription");
                    final int _cursorIndexOfAirportId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "departureairportId");
                    final int _cursorIndexOfBusSign_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "departurebusSign");
                    final int _cursorIndexOfHotelDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "departurehotelDescription");
                    final int _cursorIndexOfPickupDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "departurepickupDate");
                    final int _cursorIndexOfPickupDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "departurepickupDescription");
                    // Maps each reservation number to its route list. A key gets an empty list in
                    // the first pass, and the helper fills it.
                    final ArrayMap<String, ArrayList<ReservationTransferRouteEntity>> _collectionReservationRouteTransfer = new ArrayMap<String, ArrayList<ReservationTransferRouteEntity>>();
                    // The first pass over every row collects keys only. Null numbers are skipped,
                    // and containsKey keeps a repeated number to one entry.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfReservationNumber);
                        }
                        if (_tmpKey != null) {
                            if (!_collectionReservationRouteTransfer.containsKey(_tmpKey)) {
                                _collectionReservationRouteTransfer.put(_tmpKey, new ArrayList<ReservationTransferRouteEntity>());
                            }
                        }
                    }
                    // Rewinds after the key pass. The result itself is read with moveToFirst, so
                    // only the first row becomes the wrapper.
                    _cursor.moveToPosition(-1);
                    // Must run before the lookup further down, because the wrapper receives the
                    // very list instance held in the map. Running it later would give an empty
                    // route list.
                    __fetchRelationshipreservationRouteTransferAsplTuiLibraryRepositoriesDataDatabaseReservationsEntitiesReservationTransferRouteEntity(_collectionReservationRouteTransfer);
                    final ReservationTransferInfoWrapper _result;
                    // If several rows matched, only the first is returned. The other rows only
                    // added keys to the map.
                    if (_cursor.moveToFirst()) {
                        final ReservationTransferInfoEntity _tmpReservationTransfer;
                        final String _tmpReservationNumber;
                        if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
                            _tmpReservationNumber = null;
                        } else {
                            _tmpReservationNumber = _cursor.getString(_cursorIndexOfReservationNumber);
                        }
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final ReservationTransferInfoEntity.Transfer _tmpArrivalTransfer;
                        // A Transfer is built only if at least one of its six columns is non-null.
                        // For example, a row with only arrivalbusSign set yields a Transfer with
                        // five null fields and that sign, while six NULLs yield a null Transfer.
                        if (!(_cursor.isNull(_cursorIndexOfAirportDescription) && _cursor.isNull(_cursorIndexOfAirportId) && _cursor.isNull(_cursorIndexOfBusSign) && _cursor.isNull(_cursorIndexOfHotelDescription) && _cursor.isNull(_cursorIndexOfPickupDate) && _cursor.isNull(_cursorIndexOfPickupDescription))) {
                            final String _tmpAirportDescription;
                            if (_cursor.isNull(_cursorIndexOfAirportDescription)) {
                                _tmpAirportDescription = null;
                            } else {
                                _tmpAirportDescription = _cursor.getString(_cursorIndexOfAirportDescription);
                            }
                            final String _tmpAirportId;
                            if (_cursor.isNull(_cursorIndexOfAirportId)) {
                                _tmpAirportId = null;
                            } else {
                                _tmpAirportId = _cursor.getString(_cursorIndexOfAirportId);
                            }
                            final String _tmpBusSign;
                            if (_cursor.isNull(_cursorIndexOfBusSign)) {
                                _tmpBusSign = null;
                            } else {
                                _tmpBusSign = _cursor.getString(_cursorIndexOfBusSign);
                            }
                            final String _tmpHotelDescription;
                            if (_cursor.isNull(_cursorIndexOfHotelDescription)) {
                                _tmpHotelDescription = null;
                            } else {
                                _tmpHotelDescription = _cursor.getString(_cursorIndexOfHotelDescription);
                            }
                            final String _tmpPickupDate;
                            if (_cursor.isNull(_cursorIndexOfPickupDate)) {
                                _tmpPickupDate = null;
                            } else {
                                _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
                            }
                            final String _tmpPickupDescription;
                            if (_cursor.isNull(_cursorIndexOfPickupDescription)) {
                                _tmpPickupDescription = null;
                            } else {
                                _tmpPickupDescription = _cursor.getString(_cursorIndexOfPickupDescription);
                            }
                            // The constructor arguments follow the column order used by bind for
                            // indexes 3–8.
                            _tmpArrivalTransfer = new ReservationTransferInfoEntity.Transfer(_tmpAirportDescription, _tmpAirportId, _tmpBusSign, _tmpHotelDescription, _tmpPickupDate, _tmpPickupDescription);
                        } else {
                            _tmpArrivalTransfer = null;
                        }
                        final ReservationTransferInfoEntity.Transfer _tmpDepartureTransfer;
                        // Departure uses the same all-NULL test, applied to the `_1` indexes.
                        if (!(_cursor.isNull(_cursorIndexOfAirportDescription_1) && _cursor.isNull(_cursorIndexOfAirportId_1) && _cursor.isNull(_cursorIndexOfBusSign_1) && _cursor.isNull(_cursorIndexOfHotelDescription_1) && _cursor.isNull(_cursorIndexOfPickupDate_1) && _cursor.isNull(_cursorIndexOfPickupDescription_1))) {
                            final String _tmpAirportDescription_1;
                            if (_cursor.isNull(_cursorIndexOfAirportDescription_1)) {
                                _tmpAirportDescription_1 = null;
                            } else {
                                _tmpAirportDescription_1 = _cursor.getString(_cursorIndexOfAirportDescription_1);
                            }
                            final String _tmpAirportId_1;
                            if (_cursor.isNull(_cursorIndexOfAirportId_1)) {
                                _tmpAirportId_1 = null;
                            } else {
                                _tmpAirportId_1 = _cursor.getString(_cursorIndexOfAirportId_1);
                            }
                            final String _tmpBusSign_1;
                            if (_cursor.isNull(_cursorIndexOfBusSign_1)) {
                                _tmpBusSign_1 = null;
                            } else {
                                _tmpBusSign_1 = _cursor.getString(_cursorIndexOfBusSign_1);
                            }
                            final String _tmpHotelDescription_1;
                            if (_cursor.isNull(_cursorIndexOfHotelDescription_1)) {
                                _tmpHotelDescription_1 = null;
                            } else {
                                _tmpHotelDescription_1 = _cursor.getString(_cursorIndexOfHotelDescription_1);
                            }
                            final String _tmpPickupDate_1;
                            if (_cursor.isNull(_cursorIndexOfPickupDate_1)) {
                                _tmpPickupDate_1 = null;
                            } else {
                                _tmpPickupDate_1 = _cursor.getString(_cursorIndexOfPickupDate_1);
                            }
                            final String _tmpPickupDescription_1;
                            if (_cursor.isNull(_cursorIndexOfPickupDescription_1)) {
                                _tmpPickupDescription_1 = null;
                            } else {
                                _tmpPickupDescription_1 = _cursor.getString(_cursorIndexOfPickupDescription_1);
                            }
                            _tmpDepartureTransfer = new ReservationTransferInfoEntity.Transfer(_tmpAirportDescription_1, _tmpAirportId_1, _tmpBusSign_1, _tmpHotelDescription_1, _tmpPickupDate_1, _tmpPickupDescription_1);
                        } else {
                            _tmpDepartureTransfer = null;
                        }
                        // Rebuilds the info entity from the number, the time and the two
                        // possibly-null transfers.
                        _tmpReservationTransfer = new ReservationTransferInfoEntity(_tmpReservationNumber, _tmpUpdateTime, _tmpArrivalTransfer, _tmpDepartureTransfer);
                        final ArrayList<ReservationTransferRouteEntity> _tmpReservationRouteTransferCollection;
                        final String _tmpKey_1;
                        if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfReservationNumber);
                        }
                        // A non-null key always has a list in the map, put there during the key
                        // pass. A null key cannot match any route row, so it gets a fresh empty
                        // list.
                        if (_tmpKey_1 != null) {
                            _tmpReservationRouteTransferCollection = _collectionReservationRouteTransfer.get(_tmpKey_1);
                        } else {
                            _tmpReservationRouteTransferCollection = new ArrayList<ReservationTransferRouteEntity>();
                        }
                        // The wrapper holds the map's list for this key, with routes in the order
                        // the helper appended them.
                        _result = new ReservationTransferInfoWrapper(_tmpReservationTransfer, _tmpReservationRouteTransferCollection);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the pooled query even when mapping throws.
                    // The query must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Appends route rows to the list of each key already present in _map. Keys with no matching
    // rows keep an empty list, and rows whose number is not a key are ignored.
    private void __fetchRelationshipreservationRouteTransferAsplTuiLibraryRepositoriesDataDatabaseReservationsEntitiesReservationTransferRouteEntity(
            @NonNull final ArrayMap<String, ArrayList<ReservationTransferRouteEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map needs no query and leaves nothing to fill.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipreservationRouteTransferAsplTuiLibraryRepositoriesDataDatabaseReservationsEntitiesReservationTransferRouteEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The columns are listed in a fixed order so that the constant indexes 0–6 below match
        // them.
        _stringBuilder.append("SELECT `isDepartureTransfer`,`reservationNumber`,`isDropOffStop`,`isPickupStop`,`routeStopDescription`,`routeStopOrder`,`pickupDate` FROM `reservation_route_transfer` WHERE `reservationNumber` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one placeholder per key. With three keys the SQL ends in `IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key, with no other parameters in the query.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys in key-set order. That order does not need to match the cursor, because
        // each row is matched back by its own reservationNumber.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // false asks DBUtil not to copy the cursor. It is read once and closed below.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the key column is absent, the helper returns and every list stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "reservationNumber");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions depend on the column list in the SELECT above. Changing that
            // list means changing these constants.
            final int _cursorIndexOfIsDepartureTransfer = 0;
            final int _cursorIndexOfReservationNumber = 1;
            final int _cursorIndexOfIsDropOffStop = 2;
            final int _cursorIndexOfIsPickupStop = 3;
            final int _cursorIndexOfRouteStopDescription = 4;
            final int _cursorIndexOfRouteStopOrder = 5;
            final int _cursorIndexOfPickupDate = 6;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                if (_tmpKey != null) {
                    // A null relation means the row's number is not in this map, so the row is
                    // skipped.
                    final ArrayList<ReservationTransferRouteEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final boolean _tmpIsDepartureTransfer;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDepartureTransfer);
                        // Any nonzero integer reads as true, matching the 1 or 0 written by the
                        // route bind.
                        _tmpIsDepartureTransfer = _tmp != 0;
                        final String _tmpReservationNumber;
                        if (_cursor.isNull(_cursorIndexOfReservationNumber)) {
                            _tmpReservationNumber = null;
                        } else {
                            _tmpReservationNumber = _cursor.getString(_cursorIndexOfReservationNumber);
                        }
                        final boolean _tmpIsDropOffStop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDropOffStop);
                        _tmpIsDropOffStop = _tmp_1 != 0;
                        final boolean _tmpIsPickupStop;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPickupStop);
                        _tmpIsPickupStop = _tmp_2 != 0;
                        final String _tmpRouteStopDescription;
                        if (_cursor.isNull(_cursorIndexOfRouteStopDescription)) {
                            _tmpRouteStopDescription = null;
                        } else {
                            _tmpRouteStopDescription = _cursor.getString(_cursorIndexOfRouteStopDescription);
                        }
                        final int _tmpRouteStopOrder;
                        // The stop order is read as an int, mirroring the long it was bound as on
                        // insert.
                        _tmpRouteStopOrder = _cursor.getInt(_cursorIndexOfRouteStopOrder);
                        final String _tmpPickupDate;
                        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
                            _tmpPickupDate = null;
                        } else {
                            _tmpPickupDate = _cursor.getString(_cursorIndexOfPickupDate);
                        }
                        // Rows are appended in cursor order. The SQL has no ORDER BY clause.
                        final ReservationTransferRouteEntity _item_1 = new ReservationTransferRouteEntity(_tmpIsDepartureTransfer, _tmpReservationNumber, _tmpIsDropOffStop, _tmpIsPickupStop, _tmpRouteStopDescription, _tmpRouteStopOrder, _tmpPickupDate);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    // Returns an empty list because every column is mapped by hand to a string, long, int or
    // boolean, so no type converters are involved.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
