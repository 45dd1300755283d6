/*
 * Moves the schema from version 6 to 7 by creating a chatMessages table keyed by message id.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  public AppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // date is the only nullable column, so a message can be stored without a timestamp.
    db.execSQL("CREATE TABLE IF NOT EXISTS `chatMessages` (`id` TEXT NOT NULL, `reservationNumber` TEXT NOT NULL, `date` INTEGER, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
