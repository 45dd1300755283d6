/*
 * Moves the schema from version 7 to 8 by creating nine tables. A reservation_list row is the
 * parent: the three per-status reservation tables and both banner tables reference its id with ON
 * DELETE CASCADE, so deleting a list row removes all their rows for that list. The details and
 * transfer-info tables are keyed by reservation number alone, and route stops depend on transfer
 * info. Each parent table is created before the tables that reference it.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration for reservations screen.
 */
final class AppDatabase_AutoMigration_7_8_Impl extends Migration {
  public AppDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Each child row's reservationListId must match an id in this table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_list` (`id` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Canceled and historical reservations share the same six leading columns, and historical adds
    // survey and invoice URLs. Because reservationNumber is the key, a number appears at most once
    // in each status table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservations_canceled` (`reservationNumber` TEXT NOT NULL, `reservationListId` INTEGER NOT NULL, `destinationName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`), FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservations_historical` (`reservationNumber` TEXT NOT NULL, `reservationListId` INTEGER NOT NULL, `destinationName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `surveyUrl` TEXT NOT NULL, `invoiceUrl` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`), FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // paymentInfoStatus is the only nullable column here. Flags such as hasStarted and isOutdated
    // are INTEGER because SQLite has no boolean type.
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservations_upcoming` (`reservationNumber` TEXT NOT NULL, `reservationListId` INTEGER NOT NULL, `destinationName` TEXT NOT NULL, `hotelName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `timeToStartMs` INTEGER NOT NULL, `hasStarted` INTEGER NOT NULL, `paymentInfoLabel` TEXT NOT NULL, `paymentInfoStatus` TEXT, `documentsAvailabilityStatus` TEXT NOT NULL, `transferToHotelDate` TEXT NOT NULL, `transferToAirportDate` TEXT NOT NULL, `flightDate` TEXT NOT NULL, `upsells` TEXT NOT NULL, `isOutdated` INTEGER NOT NULL, `outdatedReservationMessage` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`), FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // This table has no foreign key, so deleting a reservation list leaves its rows in place. From
    // areTravelDocumentsAvailable onward, every column except value is nullable.
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_details` (`reservationNumber` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `accommodations` TEXT NOT NULL, `departureFlights` TEXT NOT NULL, `endDate` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `infoBanners` TEXT NOT NULL, `insuranceNames` TEXT NOT NULL, `participants` TEXT NOT NULL, `pnrCode` TEXT NOT NULL, `returnFlights` TEXT NOT NULL, `startDate` TEXT NOT NULL, `timeToStartMs` INTEGER NOT NULL, `upsells` TEXT NOT NULL, `areTravelDocumentsAvailable` INTEGER, `invoiceUrl` TEXT, `isInvoiceAvailable` INTEGER, `travelDocumentsUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, `currency` TEXT, `totalPrice` REAL, `chatValue` TEXT, `description` TEXT, `phoneAvailable` INTEGER, `phoneValue` TEXT, `smsAvailable` INTEGER, `smsValue` TEXT, `value` TEXT NOT NULL, `documentslabel` TEXT, `documentspriority` TEXT, `label` TEXT, `paymentStatus` TEXT, `returnTransferlabel` TEXT, `returnTransferpriority` TEXT, `arrivalTransferlabel` TEXT, `arrivalTransferpriority` TEXT, `transferToHotelMessage` TEXT, `transferToAirportMessage` TEXT, `available` INTEGER, `transferToHotelCompleted` INTEGER, `explanatoryText` TEXT, `completeDataText` TEXT, PRIMARY KEY(`reservationNumber`))");
    // Transfer info is also keyed only by reservation number and does not depend on
    // reservation_list. Every arrival and departure column may be null.
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_transfer_info` (`reservationNumber` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `arrivalairportDescription` TEXT, `arrivalairportId` TEXT, `arrivalbusSign` TEXT, `arrivalhotelDescription` TEXT, `arrivalpickupDate` TEXT, `arrivalpickupDescription` TEXT, `departureairportDescription` TEXT, `departureairportId` TEXT, `departurebusSign` TEXT, `departurehotelDescription` TEXT, `departurepickupDate` TEXT, `departurepickupDescription` TEXT, PRIMARY KEY(`reservationNumber`))");
    // The composite key lets one reservation hold separate ordered stop lists per direction. For
    // example, stops 1 and 2 with isDepartureTransfer 1 can coexist with stops 1 and 2 with 0.
    // Deleting the transfer-info row cascades to its stops.
    db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_route_transfer` (`isDepartureTransfer` INTEGER NOT NULL, `reservationNumber` TEXT NOT NULL, `isDropOffStop` INTEGER NOT NULL, `isPickupStop` INTEGER NOT NULL, `routeStopDescription` TEXT NOT NULL, `routeStopOrder` INTEGER NOT NULL, `pickupDate` TEXT NOT NULL, PRIMARY KEY(`isDepartureTransfer`, `reservationNumber`, `routeStopOrder`), FOREIGN KEY(`reservationNumber`) REFERENCES `reservation_transfer_info`(`reservationNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // AUTOINCREMENT makes SQLite assign banner ids that are not reused after deletion. Banner rows
    // cascade away with their reservation list.
    db.execSQL("CREATE TABLE IF NOT EXISTS `info_banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reservationListId` INTEGER NOT NULL, `content` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `url` TEXT NOT NULL, FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // order is quoted with backticks because ORDER is an SQL keyword.
    db.execSQL("CREATE TABLE IF NOT EXISTS `advertising_banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reservationListId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `url` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
  }
}
