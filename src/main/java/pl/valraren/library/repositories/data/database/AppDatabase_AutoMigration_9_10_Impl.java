/*
 * Moves the schema from version 9 to 10 by creating two independent tables: one for contact info,
 * and one that holds a saved search state keyed by id.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * New tables for contact info and search state.
 */
final class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Each contactInfoId holds exactly one days and telephone pair.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ContactInfo` (`contactInfoId` INTEGER NOT NULL, `days` TEXT NOT NULL, `telephone` TEXT NOT NULL, PRIMARY KEY(`contactInfoId`))");
    // seasonStartDate is the only nullable column. List-like fields such as selectedAirports and
    // occupancies are stored as single TEXT values, and flags are stored as INTEGER.
    db.execSQL("CREATE TABLE IF NOT EXISTS `searchState` (`id` INTEGER NOT NULL, `adultsCount` INTEGER NOT NULL, `childrenBirthDates` TEXT NOT NULL, `durationFrom` INTEGER NOT NULL, `durationTo` INTEGER NOT NULL, `endDate` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `multiroomEnabled` INTEGER NOT NULL, `occupancies` TEXT NOT NULL, `promotedOffersEndpointEnabled` INTEGER NOT NULL, `searchCriteriaCode` TEXT NOT NULL, `seasonStartDate` TEXT, `selectedAirports` TEXT NOT NULL, `selectedDestinationsCodes` TEXT NOT NULL, `selectedFilterValues` TEXT NOT NULL, `sortCode` TEXT NOT NULL, `startDate` TEXT NOT NULL, `title` TEXT NOT NULL, `tripType` TEXT NOT NULL, `webViewUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
