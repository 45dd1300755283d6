/*
 * Moves a Room database from schema version 10 to 11 by dropping six tables, then passes the
 * database to a spec object for follow-up work after the drops.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import pl.valraren.library.repositories.data.database.migration.AutoMigrationSpec10to11;

final class AppDatabase_AutoMigration_10_11_Impl extends Migration {
  /**
   * This spec's onPostMigrate runs only after every DROP statement has succeeded.
   */
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
    this.callback = new AutoMigrationSpec10to11();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // DROP TABLE has no IF EXISTS here, so a missing table throws and stops the migration.
    db.execSQL("DROP TABLE `history_criteria`");
    db.execSQL("DROP TABLE `last_viewed_offers`");
    db.execSQL("DROP TABLE `favourite_criteria`");
    db.execSQL("DROP TABLE `favourite_offers`");
    db.execSQL("DROP TABLE `notifications`");
    db.execSQL("DROP TABLE `offers_price_table`");
    callback.onPostMigrate(db);
  }
}
