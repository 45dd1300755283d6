/*
 * Moves the schema from version 8 to 9 by adding adult and child counts to reservation details and
 * creating two payment tables. The payment rows depend on a per-reservation payment-details row.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Reservation details migration to create payment info
 */
final class AppDatabase_AutoMigration_8_9_Impl extends Migration {
  public AppDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing rows get 0 for both counts, since a NOT NULL column added to a filled table needs a
    // default.
    db.execSQL("ALTER TABLE `reservation_details` ADD COLUMN `adultCount` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `reservation_details` ADD COLUMN `childCount` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_payment_details` (`reservationNumber` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `bankAccountNumber` TEXT NOT NULL, `recipientName` TEXT NOT NULL, `recipientStreetAddress` TEXT NOT NULL, `recipientPostCode` TEXT NOT NULL, `recipientCity` TEXT NOT NULL, `transferTitle` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`))");
    // The key (type, reservationNumber) allows one payment of each type per reservation. Payments
    // are deleted together with their payment-details row.
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_payment` (`type` TEXT NOT NULL, `reservationNumber` TEXT NOT NULL, `currency` TEXT NOT NULL, `linkEnabled` INTEGER NOT NULL, `payDate` TEXT NOT NULL, `paymentExpired` INTEGER NOT NULL, `status` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`type`, `reservationNumber`), FOREIGN KEY(`reservationNumber`) REFERENCES `reservation_payment_details`(`reservationNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
  }
}
