/*
 * Moves the schema from version 11 to 12 by adding one text column to searchState.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // A NOT NULL column needs a default, so existing rows get an empty name.
    db.execSQL("ALTER TABLE `searchState` ADD COLUMN `searchCriteriaName` TEXT NOT NULL DEFAULT ''");
  }
}
