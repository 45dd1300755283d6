/*
 * Moves the schema from version 5 to 6 by creating a table of currency exchange rates.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // currencyCode is the primary key, so each currency holds a single row, and a second row with
    // the same code conflicts with the first.
    db.execSQL("CREATE TABLE IF NOT EXISTS `currencyExchangeRates` (`currencyCode` TEXT NOT NULL, `mainCurrency` TEXT NOT NULL, `effectiveDate` TEXT NOT NULL, `table` TEXT NOT NULL, `rate` REAL NOT NULL, `currencyName` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`currencyCode`))");
  }
}
