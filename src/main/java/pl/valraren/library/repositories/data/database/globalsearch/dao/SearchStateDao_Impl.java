/*
 * Stores and loads search-state rows in the Room table searchState, mapping each SearchStateEntity
 * field to one of 21 columns. Writes go through upsert, which runs an insert-or-update adapter
 * inside a transaction on a coroutine. Reads select every row and rebuild entities column by
 * column. The same converter instances encode lists, occupancies and filter maps on write and
 * decode them on read, so stored text and returned objects stay symmetric. Both public methods
 * take a Continuation and return Object, so Kotlin callers see them as suspend functions.
 */
package pl.valraren.library.repositories.data.database.globalsearch.dao;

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
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pl.valraren.library.repositories.data.database.converters.ListConverter;
import pl.valraren.library.repositories.data.database.converters.SearchStateConverter;
import pl.valraren.library.repositories.data.database.globalsearch.entity.SearchStateEntity;

/**
 * Only these two converter fields and the trip-type helpers below are used to translate
 * non-primitive fields; the database handle is shared by both the write and the read path.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchStateDao_Impl implements SearchStateDao {
  private final RoomDatabase __db;

  // Pairs an insert adapter with an update adapter; Room tries the INSERT first and falls back to
  // the UPDATE when the insert hits a uniqueness conflict on the key, which is why both queries
  // are built here.
  private final EntityUpsertionAdapter<SearchStateEntity> __upsertionAdapterOfSearchStateEntity;

  // Turns string lists (children birth dates, airports, destination codes) into a single text
  // column and back; a null result is stored as SQL NULL.
  private final ListConverter __listConverter = new ListConverter();

  // Encodes occupancy lists and the filter-value map to text on write and decodes them on read,
  // keeping both directions in one instance.
  private final SearchStateConverter __searchStateConverter = new SearchStateConverter();

  // Builds both statement adapters once per instance; each adapter compiles its SQL lazily from
  // createQuery and reuses it for every entity passed to upsert.
  public SearchStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfSearchStateEntity = new EntityUpsertionAdapter<SearchStateEntity>(new EntityInsertionAdapter<SearchStateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the placeholder indices used in bind: a column added or moved
        // must shift every following bindX index, or values land in the wrong columns.
        return "INSERT INTO `searchState` (`id`,`adultsCount`,`childrenBirthDates`,`durationFrom`,`durationTo`,`endDate`,`imageUrl`,`multiroomEnabled`,`occupancies`,`promotedOffersEndpointEnabled`,`searchCriteriaCode`,`searchCriteriaName`,`seasonStartDate`,`selectedAirports`,`selectedDestinationsCodes`,`selectedFilterValues`,`sortCode`,`startDate`,`title`,`tripType`,`webViewUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 21 placeholders of the INSERT for one entity; nullable text fields become SQL
      // NULL rather than an empty string, and converter output is null-checked the same way.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchStateEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAdultsCount());
        // A null result from the converter is bound as NULL so the read path can tell an absent
        // list from an empty one through fromString.
        final String _tmp = __listConverter.toString(entity.getChildrenBirthDates());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getDurationFrom());
        statement.bindLong(5, entity.getDurationTo());
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndDate());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the reader treats any
        // non-zero value as true.
        final int _tmp_1 = entity.getMultiroomEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final String _tmp_2 = __searchStateConverter.fromOccupancies(entity.getOccupancies());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final int _tmp_3 = entity.getPromotedOffersEndpointEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        if (entity.getSearchCriteriaCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSearchCriteriaCode());
        }
        if (entity.getSearchCriteriaName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSearchCriteriaName());
        }
        if (entity.getSeasonStartDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSeasonStartDate());
        }
        final String _tmp_4 = __listConverter.toString(entity.getSelectedAirports());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __listConverter.toString(entity.getSelectedDestinationsCodes());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        final String _tmp_6 = __searchStateConverter.fromSelectedFilterValues(entity.getSelectedFilterValues());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        if (entity.getSortCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSortCode());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStartDate());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTitle());
        }
        // Trip type is always written as the enum constant name, for example CHARTER becomes the
        // text CHARTER; an unknown constant throws IllegalArgumentException and aborts the upsert
        // transaction.
        final String _tmp_7 = __TripTypeEntity_enumToString(entity.getTripType());
        statement.bindString(20, _tmp_7);
        if (entity.getWebViewUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getWebViewUrl());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SearchStateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, including id, and matches the row by id; this is the fallback half of
        // the upsert when the insert conflicts.
        return "UPDATE `searchState` SET `id` = ?,`adultsCount` = ?,`childrenBirthDates` = ?,`durationFrom` = ?,`durationTo` = ?,`endDate` = ?,`imageUrl` = ?,`multiroomEnabled` = ?,`occupancies` = ?,`promotedOffersEndpointEnabled` = ?,`searchCriteriaCode` = ?,`searchCriteriaName` = ?,`seasonStartDate` = ?,`selectedAirports` = ?,`selectedDestinationsCodes` = ?,`selectedFilterValues` = ?,`sortCode` = ?,`startDate` = ?,`title` = ?,`tripType` = ?,`webViewUrl` = ? WHERE `id` = ?";
      }

      // Binds the same 21 values in the same order as the insert, plus a 22nd placeholder for the
      // WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchStateEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAdultsCount());
        final String _tmp = __listConverter.toString(entity.getChildrenBirthDates());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getDurationFrom());
        statement.bindLong(5, entity.getDurationTo());
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndDate());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        final int _tmp_1 = entity.getMultiroomEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final String _tmp_2 = __searchStateConverter.fromOccupancies(entity.getOccupancies());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final int _tmp_3 = entity.getPromotedOffersEndpointEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        if (entity.getSearchCriteriaCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSearchCriteriaCode());
        }
        if (entity.getSearchCriteriaName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSearchCriteriaName());
        }
        if (entity.getSeasonStartDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSeasonStartDate());
        }
        final String _tmp_4 = __listConverter.toString(entity.getSelectedAirports());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __listConverter.toString(entity.getSelectedDestinationsCodes());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        final String _tmp_6 = __searchStateConverter.fromSelectedFilterValues(entity.getSelectedFilterValues());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        if (entity.getSortCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSortCode());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStartDate());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTitle());
        }
        final String _tmp_7 = __TripTypeEntity_enumToString(entity.getTripType());
        statement.bindString(20, _tmp_7);
        if (entity.getWebViewUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getWebViewUrl());
        }
        // The id is bound twice: once at 1 for the SET list and again at 22 to select the row to
        // overwrite, so both must stay in sync.
        statement.bindLong(22, entity.getId());
      }
    });
  }

  // Upserts all given entities in one transaction: either all rows are inserted or updated, or
  // none are kept if any bind or write fails.
  @Override
  public Object upsert(final SearchStateEntity[] entity,
      final Continuation<? super Unit> completion) {
    // The true flag runs the callable on Room's transaction executor, so this write does not
    // interleave with other transactions on the same database.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after every entity has been written; if upsert
        // throws, endTransaction in finally rolls back instead of committing.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSearchStateEntity.upsert(entity);
          __db.setTransactionSuccessful();
          // Unit is returned because the Kotlin side declares no result; the coroutine resumes
          // with it once the transaction ends.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Loads every row of searchState with no ordering or filter, returning an empty list when the
  // table is empty.
  @Override
  public Object getSearchStateEntities(
      final Continuation<? super List<SearchStateEntity>> completion) {
    final String _sql = "SELECT * FROM searchState";
    // The query has no arguments, hence zero bind slots; the pooled statement must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine interrupt the running SQLite query instead of waiting
    // for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchStateEntity>>() {
      @Override
      @NonNull
      public List<SearchStateEntity> call() throws Exception {
        // Cursor windows are not copied here and no extra cancellation handle beyond the signal is
        // passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once, before iterating, because SELECT * does not
          // guarantee a fixed column position; a missing column throws IllegalArgumentException at
          // this point rather than mid-loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdultsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultsCount");
          final int _cursorIndexOfChildrenBirthDates = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenBirthDates");
          final int _cursorIndexOfDurationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "durationFrom");
          final int _cursorIndexOfDurationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "durationTo");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMultiroomEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "multiroomEnabled");
          final int _cursorIndexOfOccupancies = CursorUtil.getColumnIndexOrThrow(_cursor, "occupancies");
          final int _cursorIndexOfPromotedOffersEndpointEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "promotedOffersEndpointEnabled");
          final int _cursorIndexOfSearchCriteriaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCriteriaCode");
          final int _cursorIndexOfSearchCriteriaName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCriteriaName");
          final int _cursorIndexOfSeasonStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonStartDate");
          final int _cursorIndexOfSelectedAirports = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAirports");
          final int _cursorIndexOfSelectedDestinationsCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDestinationsCodes");
          final int _cursorIndexOfSelectedFilterValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFilterValues");
          final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sortCode");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
          final int _cursorIndexOfWebViewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webViewUrl");
          // The list is pre-sized to the row count so adding each entity does not reallocate.
          final List<SearchStateEntity> _result = new ArrayList<SearchStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchStateEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAdultsCount;
            _tmpAdultsCount = _cursor.getInt(_cursorIndexOfAdultsCount);
            final List<String> _tmpChildrenBirthDates;
            final String _tmp;
            // The NULL check comes before getString so a stored NULL reaches the converter as
            // null, matching how null lists were written.
            if (_cursor.isNull(_cursorIndexOfChildrenBirthDates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenBirthDates);
            }
            _tmpChildrenBirthDates = __listConverter.fromString(_tmp);
            final int _tmpDurationFrom;
            _tmpDurationFrom = _cursor.getInt(_cursorIndexOfDurationFrom);
            final int _tmpDurationTo;
            _tmpDurationTo = _cursor.getInt(_cursorIndexOfDurationTo);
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
            final boolean _tmpMultiroomEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultiroomEnabled);
            // Any non-zero integer reads as true, so a stored 1 or 2 both give true and only 0
            // gives false.
            _tmpMultiroomEnabled = _tmp_1 != 0;
            final List<SearchStateEntity.OccupancyEntity> _tmpOccupancies;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOccupancies)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOccupancies);
            }
            // Occupancies are rebuilt from their text form by the same converter that encoded them
            // in bind, so changes to that converter's format must keep both methods consistent.
            _tmpOccupancies = __searchStateConverter.toOccupancies(_tmp_2);
            final boolean _tmpPromotedOffersEndpointEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPromotedOffersEndpointEnabled);
            _tmpPromotedOffersEndpointEnabled = _tmp_3 != 0;
            final String _tmpSearchCriteriaCode;
            if (_cursor.isNull(_cursorIndexOfSearchCriteriaCode)) {
              _tmpSearchCriteriaCode = null;
            } else {
              _tmpSearchCriteriaCode = _cursor.getString(_cursorIndexOfSearchCriteriaCode);
            }
            final String _tmpSearchCriteriaName;
            if (_cursor.isNull(_cursorIndexOfSearchCriteriaName)) {
              _tmpSearchCriteriaName = null;
            } else {
              _tmpSearchCriteriaName = _cursor.getString(_cursorIndexOfSearchCriteriaName);
            }
            final String _tmpSeasonStartDate;
            if (_cursor.isNull(_cursorIndexOfSeasonStartDate)) {
              _tmpSeasonStartDate = null;
            } else {
              _tmpSeasonStartDate = _cursor.getString(_cursorIndexOfSeasonStartDate);
            }
            final List<String> _tmpSelectedAirports;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelectedAirports)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSelectedAirports);
            }
            _tmpSelectedAirports = __listConverter.fromString(_tmp_4);
            final List<String> _tmpSelectedDestinationsCodes;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelectedDestinationsCodes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSelectedDestinationsCodes);
            }
            _tmpSelectedDestinationsCodes = __listConverter.fromString(_tmp_5);
            final Map<String, List<String>> _tmpSelectedFilterValues;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSelectedFilterValues)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSelectedFilterValues);
            }
            // The filter map comes back from its stored text through toSelectedFilterValues, the
            // inverse of fromSelectedFilterValues used when writing.
            _tmpSelectedFilterValues = __searchStateConverter.toSelectedFilterValues(_tmp_6);
            final String _tmpSortCode;
            if (_cursor.isNull(_cursorIndexOfSortCode)) {
              _tmpSortCode = null;
            } else {
              _tmpSortCode = _cursor.getString(_cursorIndexOfSortCode);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final SearchStateEntity.TripTypeEntity _tmpTripType;
            final String _tmp_7;
            // Trip type is read without a NULL check because the write path always stores a value;
            // the text is then matched against the enum names.
            _tmp_7 = _cursor.getString(_cursorIndexOfTripType);
            _tmpTripType = __TripTypeEntity_stringToEnum(_tmp_7);
            final String _tmpWebViewUrl;
            if (_cursor.isNull(_cursorIndexOfWebViewUrl)) {
              _tmpWebViewUrl = null;
            } else {
              _tmpWebViewUrl = _cursor.getString(_cursorIndexOfWebViewUrl);
            }
            // Constructor arguments follow the same 21-column order as the INSERT, so reordering
            // entity fields requires matching changes here.
            _item = new SearchStateEntity(_tmpId,_tmpAdultsCount,_tmpChildrenBirthDates,_tmpDurationFrom,_tmpDurationTo,_tmpEndDate,_tmpImageUrl,_tmpMultiroomEnabled,_tmpOccupancies,_tmpPromotedOffersEndpointEnabled,_tmpSearchCriteriaCode,_tmpSearchCriteriaName,_tmpSeasonStartDate,_tmpSelectedAirports,_tmpSelectedDestinationsCodes,_tmpSelectedFilterValues,_tmpSortCode,_tmpStartDate,_tmpTitle,_tmpTripType,_tmpWebViewUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens even when a
          // converter or enum lookup throws, so the pooled query is not leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  // Maps each trip-type constant to its exact name for storage; for example BY_CAR is stored as
  // BY_CAR. A new enum constant without a case here falls to default and throws.
  private String __TripTypeEntity_enumToString(
      @NonNull final SearchStateEntity.TripTypeEntity _value) {
    switch (_value) {
      case BY_PLANE: return "BY_PLANE";
      case BY_CAR: return "BY_CAR";
      case SKI: return "SKI";
      case CHARTER: return "CHARTER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above; matching is case-sensitive, so stored text like by_car or any
  // unlisted value throws IllegalArgumentException and fails the whole read.
  private SearchStateEntity.TripTypeEntity __TripTypeEntity_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "BY_PLANE": return SearchStateEntity.TripTypeEntity.BY_PLANE;
      case "BY_CAR": return SearchStateEntity.TripTypeEntity.BY_CAR;
      case "SKI": return SearchStateEntity.TripTypeEntity.SKI;
      case "CHARTER": return SearchStateEntity.TripTypeEntity.CHARTER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty because the converters are created directly as fields above rather than supplied to the
  // database from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
