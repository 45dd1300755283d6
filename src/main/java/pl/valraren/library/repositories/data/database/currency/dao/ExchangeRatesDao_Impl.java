/*
 * Backs ExchangeRatesDao for the currencyExchangeRates table. insert writes one rate with INSERT
 * OR REPLACE inside its own transaction on the calling thread. getExchangeRatesEntities runs
 * through CoroutinesRoom on Room's query dispatcher and reads every row back into an
 * ExchangeRateEntity. Six columns are text; rate is written as a double and read back as a float.
 */
package pl.valraren.library.repositories.data.database.currency.dao;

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

import pl.valraren.library.repositories.data.database.currency.entities.ExchangeRateEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExchangeRatesDao_Impl implements ExchangeRatesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExchangeRateEntity> __insertionAdapterOfExchangeRateEntity;

  public ExchangeRatesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExchangeRateEntity = new EntityInsertionAdapter<ExchangeRateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes the row already keyed by this currencyCode before inserting, so all
        // seven columns come from the newest entity and the conflict never throws. The backquotes
        // allow the column named table, which is a SQL keyword.
        return "INSERT OR REPLACE INTO `currencyExchangeRates` (`currencyCode`,`mainCurrency`,`effectiveDate`,`table`,`rate`,`currencyName`,`source`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExchangeRateEntity entity) {
        statement.bindString(1, entity.getCurrencyCode());
        statement.bindString(2, entity.getMainCurrency());
        statement.bindString(3, entity.getEffectiveDate());
        statement.bindString(4, entity.getTable());
        // The Float widens exactly to a double: 4.25f is stored as 4.25, and 0.1f is stored as the
        // double nearest that float rather than as 0.1.
        statement.bindDouble(5, entity.getRate());
        statement.bindString(6, entity.getCurrencyName());
        statement.bindString(7, entity.getSource());
      }
    };
  }

  @Override
  public void insert(final ExchangeRateEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits only if the insert returns normally; otherwise endTransaction rolls it back.
      __insertionAdapterOfExchangeRateEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getExchangeRatesEntities(
      final Continuation<? super List<ExchangeRateEntity>> $completion) {
    // There is no WHERE or ORDER BY, so this returns every stored rate, one per currency code, in
    // whatever order SQLite scans them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM currencyExchangeRates", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal aborts the query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExchangeRateEntity>>() {
      @Override
      @NonNull
      public List<ExchangeRateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfMainCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCurrency");
          final int _cursorIndexOfEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveDate");
          final int _cursorIndexOfTable = CursorUtil.getColumnIndexOrThrow(_cursor, "table");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // An empty table gives an empty list.
          final List<ExchangeRateEntity> _result = new ArrayList<ExchangeRateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // getFloat narrows the stored double back to a Float, so a rate written from a Float
            // reads back unchanged.
            _result.add(new ExchangeRateEntity(
                _cursor.getString(_cursorIndexOfCurrencyCode),
                _cursor.getString(_cursorIndexOfMainCurrency),
                _cursor.getString(_cursorIndexOfEffectiveDate),
                _cursor.getString(_cursorIndexOfTable),
                _cursor.getFloat(_cursorIndexOfRate),
                _cursor.getString(_cursorIndexOfCurrencyName),
                _cursor.getString(_cursorIndexOfSource)));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to Room's pool only after the cursor is closed.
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
