/*
 * Implements AppDatabase on Room at schema version 12. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops, opens and validates eighteen tables plus Room's master table.
 * getAutoMigrations supplies seven auto-migrations, from version 5 up to 12. onOpen switches on
 * SQLite foreign keys, so the ON DELETE CASCADE clauses take effect, and starts the invalidation
 * tracker, whose table list in createInvalidationTracker names the same eighteen tables. Each DAO
 * getter builds its implementation lazily on first call, passes it this database, and caches it in
 * a volatile field. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package pl.valraren.library.repositories.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.valraren.library.repositories.data.database.chat.dao.ChatMessagesDao;
import pl.valraren.library.repositories.data.database.chat.dao.ChatMessagesDao_Impl;
import pl.valraren.library.repositories.data.database.contact.dao.ContactInfoDao;
import pl.valraren.library.repositories.data.database.contact.dao.ContactInfoDao_Impl;
import pl.valraren.library.repositories.data.database.currency.dao.ExchangeRatesDao;
import pl.valraren.library.repositories.data.database.currency.dao.ExchangeRatesDao_Impl;
import pl.valraren.library.repositories.data.database.globalsearch.dao.SearchStateDao;
import pl.valraren.library.repositories.data.database.globalsearch.dao.SearchStateDao_Impl;
import pl.valraren.library.repositories.data.database.notification.NotificationConfigurationDao;
import pl.valraren.library.repositories.data.database.notification.NotificationConfigurationDao_Impl;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationDetailsDao;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationDetailsDao_Impl;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationListDao;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationListDao_Impl;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationPaymentDao;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationPaymentDao_Impl;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationTransferDao;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationTransferDao_Impl;

/**
 * Concrete AppDatabase. Its own state is the eleven lazily built DAO fields below; it also uses
 * mDatabase and mCallbacks inherited from Room's base class. The table definitions appear in five
 * places that must agree: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the one CacheDao_Impl once getCacheDao has built it. It is volatile so a thread that
  // reads it outside the lock sees either null or a fully constructed object, never a half-built
  // one.
  private volatile CacheDao _cacheDao;

  // Cached UserDao_Impl written once inside getUserDao's synchronized block; volatile for the same
  // lock-free read as the other DAO fields.
  private volatile UserDao _userDao;

  // Cached NotificationConfigurationDao_Impl, null until getNotificationConfigurationDao first
  // runs.
  private volatile NotificationConfigurationDao _notificationConfigurationDao;

  // Cached ExchangeRatesDao_Impl, set lazily by getExchangeRatesDao and never reset afterwards.
  private volatile ExchangeRatesDao _exchangeRatesDao;

  // Cached ChatMessagesDao_Impl, set lazily by getChatMessagesDao.
  private volatile ChatMessagesDao _chatMessagesDao;

  // Cached ReservationListDao_Impl, set lazily by getReservationListDao.
  private volatile ReservationListDao _reservationListDao;

  // Cached ReservationDetailsDao_Impl, set lazily by getReservationDetailsDao.
  private volatile ReservationDetailsDao _reservationDetailsDao;

  // Cached ReservationTransferDao_Impl, set lazily by getReservationTransferDao.
  private volatile ReservationTransferDao _reservationTransferDao;

  // Cached ReservationPaymentDao_Impl, set lazily by getReservationPaymentDao.
  private volatile ReservationPaymentDao _reservationPaymentDao;

  // Cached ContactInfoDao_Impl, set lazily by getContactInfoDao.
  private volatile ContactInfoDao _contactInfoDao;

  // Cached SearchStateDao_Impl, set lazily by getSearchStateDao.
  private volatile SearchStateDao _searchStateDao;

  // Builds the SupportSQLiteOpenHelper that owns the database file. The anonymous delegate below
  // decides what happens on create, open, migration and validation. RoomOpenHelper wraps the
  // delegate as the SQLite callback. The factory taken from the configuration then turns context,
  // name and callback into the actual helper. Nothing is opened here; the delegate methods run
  // only when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 12 passed to Delegate is the schema version this code expects. The first string after
    // the delegate is the same value that createAllTables writes into room_master_table.
    // RoomOpenHelper compares the stored value with these strings when opening, to detect a schema
    // that no longer matches. If a CREATE statement changes, these values and that INSERT must
    // change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Runs only for a brand-new database file, or after dropAllTables during a destructive
      // fallback. Every statement uses IF NOT EXISTS, so a table left over from a partial earlier
      // run does not make the create step throw.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User rows get ids from SQLite's AUTOINCREMENT, so an id is never reused after a row is
        // deleted. The email is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL)");
        // The unique index allows at most one row per email address. Inserting a second row with
        // the same email violates the index, and the DAO's conflict handling decides what happens
        // then.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_table_email` ON `users_table` (`email`)");
        // Each cache row belongs to a user through userId. With foreign keys on, deleting a
        // users_table row removes all of that user's cache rows through ON DELETE CASCADE.
        // Inserting a cache row whose userId has no user fails the foreign-key check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `api_cache_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `serializationId` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `endpoint` TEXT NOT NULL, `json` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `users_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Only configuration, displayFrequency, header and type are required. imageUrl, both
        // display hours, text and lastOccurred may be NULL, so readers must handle missing values.
        // For example, a configuration that has never been shown can have no lastOccurred.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications_configurations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `configuration` TEXT NOT NULL, `displayFrequency` INTEGER NOT NULL, `header` TEXT NOT NULL, `type` TEXT NOT NULL, `imageUrl` TEXT, `maxDisplayHour` INTEGER, `minDisplayHour` INTEGER, `text` TEXT, `lastOccurred` INTEGER)");
        // Keyed by currencyCode alone, so the table holds at most one rate per currency, whatever
        // the mainCurrency. The column named table must keep its backticks because table is an SQL
        // keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currencyExchangeRates` (`currencyCode` TEXT NOT NULL, `mainCurrency` TEXT NOT NULL, `effectiveDate` TEXT NOT NULL, `table` TEXT NOT NULL, `rate` REAL NOT NULL, `currencyName` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`currencyCode`))");
        // Messages are keyed by their text id and carry reservationNumber as plain text with no
        // foreign key. Deleting reservation rows therefore leaves chat history in place. date is
        // the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatMessages` (`id` TEXT NOT NULL, `reservationNumber` TEXT NOT NULL, `date` INTEGER, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This id has no AUTOINCREMENT, so the caller supplies it. The row is the parent of five
        // tables: canceled, historical and upcoming reservations, and info and advertising
        // banners. Those children must be inserted after their list row exists, and deleting the
        // list row cascades to all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_list` (`id` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per reservationNumber. A given number can appear once here and, independently,
        // once in each of the historical and upcoming tables, because each has its own primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservations_canceled` (`reservationNumber` TEXT NOT NULL, `reservationListId` INTEGER NOT NULL, `destinationName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`), FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same shape as the canceled table plus surveyUrl and invoiceUrl. Both are NOT NULL, so
        // callers must store some text even when no link exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservations_historical` (`reservationNumber` TEXT NOT NULL, `reservationListId` INTEGER NOT NULL, `destinationName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `surveyUrl` TEXT NOT NULL, `invoiceUrl` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`), FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // hasStarted and isOutdated are booleans stored as INTEGER 0 or 1. paymentInfoStatus is
        // the only nullable column. upsells is a single TEXT column, so any list must be converted
        // to text before it is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservations_upcoming` (`reservationNumber` TEXT NOT NULL, `reservationListId` INTEGER NOT NULL, `destinationName` TEXT NOT NULL, `hotelName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `timeToStartMs` INTEGER NOT NULL, `hasStarted` INTEGER NOT NULL, `paymentInfoLabel` TEXT NOT NULL, `paymentInfoStatus` TEXT, `documentsAvailabilityStatus` TEXT NOT NULL, `transferToHotelDate` TEXT NOT NULL, `transferToAirportDate` TEXT NOT NULL, `flightDate` TEXT NOT NULL, `upsells` TEXT NOT NULL, `isOutdated` INTEGER NOT NULL, `outdatedReservationMessage` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`), FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by reservationNumber with no foreign key to reservation_list. Clearing a list
        // therefore leaves detail rows behind until they are deleted separately. adultCount and
        // childCount default to 0, so a row inserted without them holds 0. onValidateSchema
        // expects exactly that default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_details` (`reservationNumber` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `accommodations` TEXT NOT NULL, `adultCount` INTEGER NOT NULL DEFAULT 0, `childCount` INTEGER NOT NULL DEFAULT 0, `departureFlights` TEXT NOT NULL, `endDate` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `infoBanners` TEXT NOT NULL, `insuranceNames` TEXT NOT NULL, `participants` TEXT NOT NULL, `pnrCode` TEXT NOT NULL, `returnFlights` TEXT NOT NULL, `startDate` TEXT NOT NULL, `timeToStartMs` INTEGER NOT NULL, `upsells` TEXT NOT NULL, `areTravelDocumentsAvailable` INTEGER, `invoiceUrl` TEXT, `isInvoiceAvailable` INTEGER, `travelDocumentsUrl` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, `currency` TEXT, `totalPrice` REAL, `chatValue` TEXT, `description` TEXT, `phoneAvailable` INTEGER, `phoneValue` TEXT, `smsAvailable` INTEGER, `smsValue` TEXT, `value` TEXT NOT NULL, `documentslabel` TEXT, `documentspriority` TEXT, `label` TEXT, `paymentStatus` TEXT, `returnTransferlabel` TEXT, `returnTransferpriority` TEXT, `arrivalTransferlabel` TEXT, `arrivalTransferpriority` TEXT, `transferToHotelMessage` TEXT, `transferToAirportMessage` TEXT, `available` INTEGER, `transferToHotelCompleted` INTEGER, `explanatoryText` TEXT, `completeDataText` TEXT, PRIMARY KEY(`reservationNumber`))");
        // Parent row for reservation_route_transfer. The arrival and departure fields are
        // nullable, so a reservation can carry transfer info for one direction only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_transfer_info` (`reservationNumber` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `arrivalairportDescription` TEXT, `arrivalairportId` TEXT, `arrivalbusSign` TEXT, `arrivalhotelDescription` TEXT, `arrivalpickupDate` TEXT, `arrivalpickupDescription` TEXT, `departureairportDescription` TEXT, `departureairportId` TEXT, `departurebusSign` TEXT, `departurehotelDescription` TEXT, `departurepickupDate` TEXT, `departurepickupDescription` TEXT, PRIMARY KEY(`reservationNumber`))");
        // The three-column key allows one stop per order number, per direction, per reservation.
        // Example: reservation R may hold (1, R, 1) and (0, R, 1) together, because departure and
        // arrival differ. A second (1, R, 1) conflicts. Deleting the parent transfer-info row
        // removes all of that reservation's stops.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_route_transfer` (`isDepartureTransfer` INTEGER NOT NULL, `reservationNumber` TEXT NOT NULL, `isDropOffStop` INTEGER NOT NULL, `isPickupStop` INTEGER NOT NULL, `routeStopDescription` TEXT NOT NULL, `routeStopOrder` INTEGER NOT NULL, `pickupDate` TEXT NOT NULL, PRIMARY KEY(`isDepartureTransfer`, `reservationNumber`, `routeStopOrder`), FOREIGN KEY(`reservationNumber`) REFERENCES `reservation_transfer_info`(`reservationNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent of reservation_payment rows. All bank and recipient fields are NOT NULL, so a
        // details row can only be written once every field is known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_payment_details` (`reservationNumber` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `bankAccountNumber` TEXT NOT NULL, `recipientName` TEXT NOT NULL, `recipientStreetAddress` TEXT NOT NULL, `recipientPostCode` TEXT NOT NULL, `recipientCity` TEXT NOT NULL, `transferTitle` TEXT NOT NULL, PRIMARY KEY(`reservationNumber`))");
        // Keyed by (type, reservationNumber), so a reservation holds one payment per type.
        // Example: two types for the same reservation give two rows; repeating a type conflicts.
        // The details row must exist first, and deleting it cascades to these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_payment` (`type` TEXT NOT NULL, `reservationNumber` TEXT NOT NULL, `currency` TEXT NOT NULL, `linkEnabled` INTEGER NOT NULL, `payDate` TEXT NOT NULL, `paymentExpired` INTEGER NOT NULL, `status` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`type`, `reservationNumber`), FOREIGN KEY(`reservationNumber`) REFERENCES `reservation_payment_details`(`reservationNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Banners get AUTOINCREMENT ids and hang off a reservation list. Replacing or deleting the
        // list row removes its banners through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `info_banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reservationListId` INTEGER NOT NULL, `content` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `url` TEXT NOT NULL, FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The column named order keeps its backticks because order is an SQL keyword. Any
        // hand-written query on this table must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `advertising_banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reservationListId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `url` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, FOREIGN KEY(`reservationListId`) REFERENCES `reservation_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The table name is mixed case, and validation reads it back under exactly this name.
        // contactInfoId has no AUTOINCREMENT, so the caller chooses the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactInfo` (`contactInfoId` INTEGER NOT NULL, `days` TEXT NOT NULL, `telephone` TEXT NOT NULL, PRIMARY KEY(`contactInfoId`))");
        // searchCriteriaName is NOT NULL but has a DEFAULT. That lets a row inserted without it
        // still succeed, and onValidateSchema expects the same default text. seasonStartDate is
        // the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchState` (`id` INTEGER NOT NULL, `adultsCount` INTEGER NOT NULL, `childrenBirthDates` TEXT NOT NULL, `durationFrom` INTEGER NOT NULL, `durationTo` INTEGER NOT NULL, `endDate` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `multiroomEnabled` INTEGER NOT NULL, `occupancies` TEXT NOT NULL, `promotedOffersEndpointEnabled` INTEGER NOT NULL, `searchCriteriaCode` TEXT NOT NULL, `searchCriteriaName` TEXT NOT NULL DEFAULT '', `seasonStartDate` TEXT, `selectedAirports` TEXT NOT NULL, `selectedDestinationsCodes` TEXT NOT NULL, `selectedFilterValues` TEXT NOT NULL, `sortCode` TEXT NOT NULL, `startDate` TEXT NOT NULL, `title` TEXT NOT NULL, `tripType` TEXT NOT NULL, `webViewUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table, holding the schema identity that is checked on every later
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so repeating this step overwrites
        // the stored value instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f87fa86ac7f895957c1678e19d3777a0')");
      }

      // Used when Room falls back to a destructive migration: every table is dropped and
      // createAllTables then rebuilds an empty schema. All stored data is lost, which is why
      // registered callbacks are told through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a file that lacks some of these tables, such as one from an
        // older schema, does not make the drop fail.
        _db.execSQL("DROP TABLE IF EXISTS `users_table`");
        _db.execSQL("DROP TABLE IF EXISTS `api_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications_configurations`");
        _db.execSQL("DROP TABLE IF EXISTS `currencyExchangeRates`");
        _db.execSQL("DROP TABLE IF EXISTS `chatMessages`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_list`");
        _db.execSQL("DROP TABLE IF EXISTS `reservations_canceled`");
        _db.execSQL("DROP TABLE IF EXISTS `reservations_historical`");
        _db.execSQL("DROP TABLE IF EXISTS `reservations_upcoming`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_details`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_transfer_info`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_route_transfer`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_payment_details`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_payment`");
        _db.execSQL("DROP TABLE IF EXISTS `info_banners`");
        _db.execSQL("DROP TABLE IF EXISTS `advertising_banners`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `searchState`");
        // mCallbacks may be null when no callbacks were registered on the builder, so it is
        // checked before looping. Each callback receives the same database handle after all tables
        // are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once, right after createAllTables on a new file. It only forwards to registered
      // callbacks, so any seed data inserted there lands in freshly created, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Indexed loop over the callback list; a null list means nothing to notify.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the database is opened, after any create or migration step. The order
      // matters: the handle is stored first, foreign keys are switched on before anything else
      // uses the connection, and the invalidation tracker is set up before user callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class, so later Room operations use this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection, so observers of the tables listed in
        // createInvalidationTracker are notified when those tables are written.
        internalInitInvalidationTracker(_db);
        // User callbacks come last, so they see a connection with foreign keys and tracking
        // already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the sync triggers Room keeps for full-text
      // tables, so the migration can alter tables without firing them. The shadow-table map in
      // createInvalidationTracker is empty, so this step has no such triggers to work on here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration. Validation in onValidateSchema is a separate step.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that the tables on disk match the definitions this code expects. For each table it
      // builds an expected TableInfo and reads the actual one. It returns a failed result at the
      // first table that differs, so later tables are not checked and the message names only one
      // table. A true result is returned only after all eighteen tables pass.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position (0 means not in
        // the key), default value and origin. Capacity 2 matches the two columns added below.
        final HashMap<String, TableInfo.Column> _columnsUsersTable = new HashMap<String, TableInfo.Column>(2);
        // Position 1 marks id as the first (and only) primary-key column, matching INTEGER PRIMARY
        // KEY in the CREATE statement.
        _columnsUsersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // users_table has no foreign keys, so an empty set is expected. Any foreign key found on
        // disk would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsersTable = new HashSet<TableInfo.ForeignKey>(0);
        // Indices are compared too. Dropping or renaming index_users_table_email on disk would
        // fail validation.
        final HashSet<TableInfo.Index> _indicesUsersTable = new HashSet<TableInfo.Index>(1);
        // Arguments are index name, unique flag, columns and sort orders. The ASC order and unique
        // flag mirror the CREATE UNIQUE INDEX statement above.
        _indicesUsersTable.add(new TableInfo.Index("index_users_table_email", true, Arrays.asList("email"), Arrays.asList("ASC")));
        final TableInfo _infoUsersTable = new TableInfo("users_table", _columnsUsersTable, _foreignKeysUsersTable, _indicesUsersTable);
        // Reads the live definition of the table from SQLite. A missing table reads back with no
        // columns, so it also fails the comparison.
        final TableInfo _existingUsersTable = TableInfo.read(_db, "users_table");
        // The comparison covers columns, foreign keys and indices. A change made only in
        // createAllTables, without a matching change here, makes every existing install fail to
        // open.
        if (!_infoUsersTable.equals(_existingUsersTable)) {
          // The failure message names the table and its entity class and prints both definitions
          // one after the other, so the differing column or key can be found by comparing the two
          // blocks.
          return new RoomOpenHelper.ValidationResult(false, "users_table(pl.valraren.library.repositories.data.database.User).\n"
                  + " Expected:\n" + _infoUsersTable + "\n"
                  + " Found:\n" + _existingUsersTable);
        }
        // Six entries for the six api_cache_table columns. Only id is part of the key.
        final HashMap<String, TableInfo.Column> _columnsApiCacheTable = new HashMap<String, TableInfo.Column>(6);
        _columnsApiCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheTable.put("serializationId", new TableInfo.Column("serializationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheTable.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheTable.put("endpoint", new TableInfo.Column("endpoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCacheTable.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiCacheTable = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. CASCADE and NO ACTION here must match the CREATE clause order, which
        // lists ON UPDATE first.
        _foreignKeysApiCacheTable.add(new TableInfo.ForeignKey("users_table", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesApiCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiCacheTable = new TableInfo("api_cache_table", _columnsApiCacheTable, _foreignKeysApiCacheTable, _indicesApiCacheTable);
        final TableInfo _existingApiCacheTable = TableInfo.read(_db, "api_cache_table");
        if (!_infoApiCacheTable.equals(_existingApiCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "api_cache_table(pl.valraren.library.repositories.data.database.ResponseCache).\n"
                  + " Expected:\n" + _infoApiCacheTable + "\n"
                  + " Found:\n" + _existingApiCacheTable);
        }
        // Ten columns, of which five are nullable. The false flag on those entries mirrors the
        // missing NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotificationsConfigurations = new HashMap<String, TableInfo.Column>(10);
        _columnsNotificationsConfigurations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("configuration", new TableInfo.Column("configuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("displayFrequency", new TableInfo.Column("displayFrequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here means the column accepts NULL. Flipping it without changing the CREATE
        // statement would fail validation.
        _columnsNotificationsConfigurations.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("maxDisplayHour", new TableInfo.Column("maxDisplayHour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("minDisplayHour", new TableInfo.Column("minDisplayHour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsConfigurations.put("lastOccurred", new TableInfo.Column("lastOccurred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsConfigurations = new TableInfo("notifications_configurations", _columnsNotificationsConfigurations, _foreignKeysNotificationsConfigurations, _indicesNotificationsConfigurations);
        final TableInfo _existingNotificationsConfigurations = TableInfo.read(_db, "notifications_configurations");
        if (!_infoNotificationsConfigurations.equals(_existingNotificationsConfigurations)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications_configurations(pl.valraren.library.repositories.data.database.notification.NotificationConfiguration).\n"
                  + " Expected:\n" + _infoNotificationsConfigurations + "\n"
                  + " Found:\n" + _existingNotificationsConfigurations);
        }
        // Seven columns for currencyExchangeRates, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCurrencyExchangeRates = new HashMap<String, TableInfo.Column>(7);
        // currencyCode is key position 1, so SQLite must report it as the single primary-key
        // column.
        _columnsCurrencyExchangeRates.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyExchangeRates.put("mainCurrency", new TableInfo.Column("mainCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyExchangeRates.put("effectiveDate", new TableInfo.Column("effectiveDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In this map the keyword column is a plain string key; quoting matters only in SQL text.
        _columnsCurrencyExchangeRates.put("table", new TableInfo.Column("table", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyExchangeRates.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyExchangeRates.put("currencyName", new TableInfo.Column("currencyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyExchangeRates.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyExchangeRates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyExchangeRates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyExchangeRates = new TableInfo("currencyExchangeRates", _columnsCurrencyExchangeRates, _foreignKeysCurrencyExchangeRates, _indicesCurrencyExchangeRates);
        final TableInfo _existingCurrencyExchangeRates = TableInfo.read(_db, "currencyExchangeRates");
        if (!_infoCurrencyExchangeRates.equals(_existingCurrencyExchangeRates)) {
          return new RoomOpenHelper.ValidationResult(false, "currencyExchangeRates(pl.valraren.library.repositories.data.database.currency.entities.ExchangeRateEntity).\n"
                  + " Expected:\n" + _infoCurrencyExchangeRates + "\n"
                  + " Found:\n" + _existingCurrencyExchangeRates);
        }
        // Six chat columns. Only date is nullable, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(6);
        _columnsChatMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date is nullable here, matching the CREATE statement, so readers may get no timestamp.
        _columnsChatMessages.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessages = new TableInfo("chatMessages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final TableInfo _existingChatMessages = TableInfo.read(_db, "chatMessages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "chatMessages(pl.valraren.library.repositories.data.database.chat.entities.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // Two columns. The id is a primary key supplied by the caller, with no AUTOINCREMENT to
        // check.
        final HashMap<String, TableInfo.Column> _columnsReservationList = new HashMap<String, TableInfo.Column>(2);
        _columnsReservationList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationList.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationList = new TableInfo("reservation_list", _columnsReservationList, _foreignKeysReservationList, _indicesReservationList);
        final TableInfo _existingReservationList = TableInfo.read(_db, "reservation_list");
        if (!_infoReservationList.equals(_existingReservationList)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_list(pl.valraren.library.repositories.data.database.reservations.entities.ReservationListEntity).\n"
                  + " Expected:\n" + _infoReservationList + "\n"
                  + " Found:\n" + _existingReservationList);
        }
        // Same six-column shape as the historical table, without the two URL columns.
        final HashMap<String, TableInfo.Column> _columnsReservationsCanceled = new HashMap<String, TableInfo.Column>(6);
        _columnsReservationsCanceled.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsCanceled.put("reservationListId", new TableInfo.Column("reservationListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsCanceled.put("destinationName", new TableInfo.Column("destinationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsCanceled.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsCanceled.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsCanceled.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One expected foreign key, linking each canceled reservation to its list row with
        // cascading delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationsCanceled = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReservationsCanceled.add(new TableInfo.ForeignKey("reservation_list", "CASCADE", "NO ACTION", Arrays.asList("reservationListId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReservationsCanceled = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationsCanceled = new TableInfo("reservations_canceled", _columnsReservationsCanceled, _foreignKeysReservationsCanceled, _indicesReservationsCanceled);
        final TableInfo _existingReservationsCanceled = TableInfo.read(_db, "reservations_canceled");
        if (!_infoReservationsCanceled.equals(_existingReservationsCanceled)) {
          return new RoomOpenHelper.ValidationResult(false, "reservations_canceled(pl.valraren.library.repositories.data.database.reservations.entities.CanceledReservationEntity).\n"
                  + " Expected:\n" + _infoReservationsCanceled + "\n"
                  + " Found:\n" + _existingReservationsCanceled);
        }
        // Eight columns: the canceled shape plus surveyUrl and invoiceUrl.
        final HashMap<String, TableInfo.Column> _columnsReservationsHistorical = new HashMap<String, TableInfo.Column>(8);
        _columnsReservationsHistorical.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsHistorical.put("reservationListId", new TableInfo.Column("reservationListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsHistorical.put("destinationName", new TableInfo.Column("destinationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsHistorical.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsHistorical.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsHistorical.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsHistorical.put("surveyUrl", new TableInfo.Column("surveyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsHistorical.put("invoiceUrl", new TableInfo.Column("invoiceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationsHistorical = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReservationsHistorical.add(new TableInfo.ForeignKey("reservation_list", "CASCADE", "NO ACTION", Arrays.asList("reservationListId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReservationsHistorical = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationsHistorical = new TableInfo("reservations_historical", _columnsReservationsHistorical, _foreignKeysReservationsHistorical, _indicesReservationsHistorical);
        final TableInfo _existingReservationsHistorical = TableInfo.read(_db, "reservations_historical");
        if (!_infoReservationsHistorical.equals(_existingReservationsHistorical)) {
          return new RoomOpenHelper.ValidationResult(false, "reservations_historical(pl.valraren.library.repositories.data.database.reservations.entities.HistoricalReservationEntity).\n"
                  + " Expected:\n" + _infoReservationsHistorical + "\n"
                  + " Found:\n" + _existingReservationsHistorical);
        }
        // Sixteen upcoming-reservation columns.
        final HashMap<String, TableInfo.Column> _columnsReservationsUpcoming = new HashMap<String, TableInfo.Column>(16);
        _columnsReservationsUpcoming.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("reservationListId", new TableInfo.Column("reservationListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("destinationName", new TableInfo.Column("destinationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("hotelName", new TableInfo.Column("hotelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("timeToStartMs", new TableInfo.Column("timeToStartMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("hasStarted", new TableInfo.Column("hasStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("paymentInfoLabel", new TableInfo.Column("paymentInfoLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // paymentInfoStatus is the single nullable column of this table.
        _columnsReservationsUpcoming.put("paymentInfoStatus", new TableInfo.Column("paymentInfoStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("documentsAvailabilityStatus", new TableInfo.Column("documentsAvailabilityStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("transferToHotelDate", new TableInfo.Column("transferToHotelDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("transferToAirportDate", new TableInfo.Column("transferToAirportDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("flightDate", new TableInfo.Column("flightDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("upsells", new TableInfo.Column("upsells", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("isOutdated", new TableInfo.Column("isOutdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationsUpcoming.put("outdatedReservationMessage", new TableInfo.Column("outdatedReservationMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationsUpcoming = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReservationsUpcoming.add(new TableInfo.ForeignKey("reservation_list", "CASCADE", "NO ACTION", Arrays.asList("reservationListId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReservationsUpcoming = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationsUpcoming = new TableInfo("reservations_upcoming", _columnsReservationsUpcoming, _foreignKeysReservationsUpcoming, _indicesReservationsUpcoming);
        final TableInfo _existingReservationsUpcoming = TableInfo.read(_db, "reservations_upcoming");
        if (!_infoReservationsUpcoming.equals(_existingReservationsUpcoming)) {
          return new RoomOpenHelper.ValidationResult(false, "reservations_upcoming(pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity).\n"
                  + " Expected:\n" + _infoReservationsUpcoming + "\n"
                  + " Found:\n" + _existingReservationsUpcoming);
        }
        // Forty-seven columns for reservation_details. A HashMap created with capacity 47 rounds
        // to 64 buckets, whose resize threshold is 48 at the default load factor. All 47 puts
        // therefore fit without a resize.
        final HashMap<String, TableInfo.Column> _columnsReservationDetails = new HashMap<String, TableInfo.Column>(47);
        _columnsReservationDetails.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("accommodations", new TableInfo.Column("accommodations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the text "0", because SQLite reports defaults as text. It must
        // match DEFAULT 0 in the CREATE statement, or validation fails.
        _columnsReservationDetails.put("adultCount", new TableInfo.Column("adultCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("childCount", new TableInfo.Column("childCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("departureFlights", new TableInfo.Column("departureFlights", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("infoBanners", new TableInfo.Column("infoBanners", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("insuranceNames", new TableInfo.Column("insuranceNames", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("pnrCode", new TableInfo.Column("pnrCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("returnFlights", new TableInfo.Column("returnFlights", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("timeToStartMs", new TableInfo.Column("timeToStartMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("upsells", new TableInfo.Column("upsells", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on most columns are nullable. value, further down, is the only NOT NULL column
        // among them.
        _columnsReservationDetails.put("areTravelDocumentsAvailable", new TableInfo.Column("areTravelDocumentsAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("invoiceUrl", new TableInfo.Column("invoiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("isInvoiceAvailable", new TableInfo.Column("isInvoiceAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("travelDocumentsUrl", new TableInfo.Column("travelDocumentsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("chatValue", new TableInfo.Column("chatValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("phoneAvailable", new TableInfo.Column("phoneAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("phoneValue", new TableInfo.Column("phoneValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("smsAvailable", new TableInfo.Column("smsAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("smsValue", new TableInfo.Column("smsValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // value is NOT NULL while its neighbours are nullable. Any migration that adds it to
        // existing rows has to give it a value.
        _columnsReservationDetails.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("documentslabel", new TableInfo.Column("documentslabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("documentspriority", new TableInfo.Column("documentspriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("returnTransferlabel", new TableInfo.Column("returnTransferlabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("returnTransferpriority", new TableInfo.Column("returnTransferpriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("arrivalTransferlabel", new TableInfo.Column("arrivalTransferlabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("arrivalTransferpriority", new TableInfo.Column("arrivalTransferpriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("transferToHotelMessage", new TableInfo.Column("transferToHotelMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("transferToAirportMessage", new TableInfo.Column("transferToAirportMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("available", new TableInfo.Column("available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("transferToHotelCompleted", new TableInfo.Column("transferToHotelCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("explanatoryText", new TableInfo.Column("explanatoryText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationDetails.put("completeDataText", new TableInfo.Column("completeDataText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationDetails = new TableInfo("reservation_details", _columnsReservationDetails, _foreignKeysReservationDetails, _indicesReservationDetails);
        final TableInfo _existingReservationDetails = TableInfo.read(_db, "reservation_details");
        if (!_infoReservationDetails.equals(_existingReservationDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_details(pl.valraren.library.repositories.data.database.reservations.entities.ReservationDetailsEntity).\n"
                  + " Expected:\n" + _infoReservationDetails + "\n"
                  + " Found:\n" + _existingReservationDetails);
        }
        // Fourteen columns. Only reservationNumber and updateTime are required.
        final HashMap<String, TableInfo.Column> _columnsReservationTransferInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsReservationTransferInfo.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Arrival and departure fields are all nullable, mirroring the CREATE statement.
        _columnsReservationTransferInfo.put("arrivalairportDescription", new TableInfo.Column("arrivalairportDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("arrivalairportId", new TableInfo.Column("arrivalairportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("arrivalbusSign", new TableInfo.Column("arrivalbusSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("arrivalhotelDescription", new TableInfo.Column("arrivalhotelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("arrivalpickupDate", new TableInfo.Column("arrivalpickupDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("arrivalpickupDescription", new TableInfo.Column("arrivalpickupDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("departureairportDescription", new TableInfo.Column("departureairportDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("departureairportId", new TableInfo.Column("departureairportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("departurebusSign", new TableInfo.Column("departurebusSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("departurehotelDescription", new TableInfo.Column("departurehotelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("departurepickupDate", new TableInfo.Column("departurepickupDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationTransferInfo.put("departurepickupDescription", new TableInfo.Column("departurepickupDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationTransferInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationTransferInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationTransferInfo = new TableInfo("reservation_transfer_info", _columnsReservationTransferInfo, _foreignKeysReservationTransferInfo, _indicesReservationTransferInfo);
        final TableInfo _existingReservationTransferInfo = TableInfo.read(_db, "reservation_transfer_info");
        if (!_infoReservationTransferInfo.equals(_existingReservationTransferInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_transfer_info(pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoEntity).\n"
                  + " Expected:\n" + _infoReservationTransferInfo + "\n"
                  + " Found:\n" + _existingReservationTransferInfo);
        }
        // Seven columns. Three of them form the composite key, numbered 1 to 3 below.
        final HashMap<String, TableInfo.Column> _columnsReservationRouteTransfer = new HashMap<String, TableInfo.Column>(7);
        // Key positions must follow the order inside PRIMARY KEY(...): isDepartureTransfer is 1,
        // reservationNumber is 2 and routeStopOrder is 3. Swapping two numbers would fail
        // validation even though the key holds the same columns.
        _columnsReservationRouteTransfer.put("isDepartureTransfer", new TableInfo.Column("isDepartureTransfer", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationRouteTransfer.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationRouteTransfer.put("isDropOffStop", new TableInfo.Column("isDropOffStop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationRouteTransfer.put("isPickupStop", new TableInfo.Column("isPickupStop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationRouteTransfer.put("routeStopDescription", new TableInfo.Column("routeStopDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 3 places routeStopOrder last in the composite key, after the direction flag and
        // the reservation number.
        _columnsReservationRouteTransfer.put("routeStopOrder", new TableInfo.Column("routeStopOrder", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationRouteTransfer.put("pickupDate", new TableInfo.Column("pickupDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationRouteTransfer = new HashSet<TableInfo.ForeignKey>(1);
        // Here the local and referenced column names are both reservationNumber. Each stop row
        // points at its transfer-info parent.
        _foreignKeysReservationRouteTransfer.add(new TableInfo.ForeignKey("reservation_transfer_info", "CASCADE", "NO ACTION", Arrays.asList("reservationNumber"), Arrays.asList("reservationNumber")));
        final HashSet<TableInfo.Index> _indicesReservationRouteTransfer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationRouteTransfer = new TableInfo("reservation_route_transfer", _columnsReservationRouteTransfer, _foreignKeysReservationRouteTransfer, _indicesReservationRouteTransfer);
        final TableInfo _existingReservationRouteTransfer = TableInfo.read(_db, "reservation_route_transfer");
        if (!_infoReservationRouteTransfer.equals(_existingReservationRouteTransfer)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_route_transfer(pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferRouteEntity).\n"
                  + " Expected:\n" + _infoReservationRouteTransfer + "\n"
                  + " Found:\n" + _existingReservationRouteTransfer);
        }
        // Eight payment-details columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReservationPaymentDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsReservationPaymentDetails.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPaymentDetails.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPaymentDetails.put("bankAccountNumber", new TableInfo.Column("bankAccountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPaymentDetails.put("recipientName", new TableInfo.Column("recipientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPaymentDetails.put("recipientStreetAddress", new TableInfo.Column("recipientStreetAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPaymentDetails.put("recipientPostCode", new TableInfo.Column("recipientPostCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPaymentDetails.put("recipientCity", new TableInfo.Column("recipientCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPaymentDetails.put("transferTitle", new TableInfo.Column("transferTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationPaymentDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationPaymentDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationPaymentDetails = new TableInfo("reservation_payment_details", _columnsReservationPaymentDetails, _foreignKeysReservationPaymentDetails, _indicesReservationPaymentDetails);
        final TableInfo _existingReservationPaymentDetails = TableInfo.read(_db, "reservation_payment_details");
        if (!_infoReservationPaymentDetails.equals(_existingReservationPaymentDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_payment_details(pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsEntity).\n"
                  + " Expected:\n" + _infoReservationPaymentDetails + "\n"
                  + " Found:\n" + _existingReservationPaymentDetails);
        }
        // Eight payment columns. type and reservationNumber make the two-part key.
        final HashMap<String, TableInfo.Column> _columnsReservationPayment = new HashMap<String, TableInfo.Column>(8);
        // type is position 1 and reservationNumber is position 2, in the order of PRIMARY
        // KEY(`type`, `reservationNumber`).
        _columnsReservationPayment.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPayment.put("reservationNumber", new TableInfo.Column("reservationNumber", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPayment.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPayment.put("linkEnabled", new TableInfo.Column("linkEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPayment.put("payDate", new TableInfo.Column("payDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPayment.put("paymentExpired", new TableInfo.Column("paymentExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPayment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservationPayment.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationPayment = new HashSet<TableInfo.ForeignKey>(1);
        // Payments reference the details table by reservationNumber and are removed when that
        // details row is deleted.
        _foreignKeysReservationPayment.add(new TableInfo.ForeignKey("reservation_payment_details", "CASCADE", "NO ACTION", Arrays.asList("reservationNumber"), Arrays.asList("reservationNumber")));
        final HashSet<TableInfo.Index> _indicesReservationPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationPayment = new TableInfo("reservation_payment", _columnsReservationPayment, _foreignKeysReservationPayment, _indicesReservationPayment);
        final TableInfo _existingReservationPayment = TableInfo.read(_db, "reservation_payment");
        if (!_infoReservationPayment.equals(_existingReservationPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "reservation_payment(pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentEntity).\n"
                  + " Expected:\n" + _infoReservationPayment + "\n"
                  + " Found:\n" + _existingReservationPayment);
        }
        // Five banner columns plus one cascading foreign key to the reservation list.
        final HashMap<String, TableInfo.Column> _columnsInfoBanners = new HashMap<String, TableInfo.Column>(5);
        _columnsInfoBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoBanners.put("reservationListId", new TableInfo.Column("reservationListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoBanners.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoBanners.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoBanners.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoBanners = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInfoBanners.add(new TableInfo.ForeignKey("reservation_list", "CASCADE", "NO ACTION", Arrays.asList("reservationListId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInfoBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoBanners = new TableInfo("info_banners", _columnsInfoBanners, _foreignKeysInfoBanners, _indicesInfoBanners);
        final TableInfo _existingInfoBanners = TableInfo.read(_db, "info_banners");
        if (!_infoInfoBanners.equals(_existingInfoBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "info_banners(pl.valraren.library.repositories.data.database.reservations.entities.InfoBannerEntity).\n"
                  + " Expected:\n" + _infoInfoBanners + "\n"
                  + " Found:\n" + _existingInfoBanners);
        }
        // Same layout as info_banners, with order and imageUrl in place of content and
        // backgroundColor.
        final HashMap<String, TableInfo.Column> _columnsAdvertisingBanners = new HashMap<String, TableInfo.Column>(5);
        _columnsAdvertisingBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingBanners.put("reservationListId", new TableInfo.Column("reservationListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // order is a plain integer column. Any sorting by it is done in the queries that read this
        // table.
        _columnsAdvertisingBanners.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingBanners.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingBanners.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisingBanners = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAdvertisingBanners.add(new TableInfo.ForeignKey("reservation_list", "CASCADE", "NO ACTION", Arrays.asList("reservationListId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAdvertisingBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertisingBanners = new TableInfo("advertising_banners", _columnsAdvertisingBanners, _foreignKeysAdvertisingBanners, _indicesAdvertisingBanners);
        final TableInfo _existingAdvertisingBanners = TableInfo.read(_db, "advertising_banners");
        if (!_infoAdvertisingBanners.equals(_existingAdvertisingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "advertising_banners(pl.valraren.library.repositories.data.database.reservations.entities.AdvertisingBannerEntity).\n"
                  + " Expected:\n" + _infoAdvertisingBanners + "\n"
                  + " Found:\n" + _existingAdvertisingBanners);
        }
        // Three ContactInfo columns, looked up under the mixed-case table name.
        final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsContactInfo.put("contactInfoId", new TableInfo.Column("contactInfoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactInfo = new TableInfo("ContactInfo", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
        final TableInfo _existingContactInfo = TableInfo.read(_db, "ContactInfo");
        if (!_infoContactInfo.equals(_existingContactInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactInfo(pl.valraren.library.repositories.data.database.contact.entity.ContactInfoEntity).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo);
        }
        // Twenty-one columns. searchCriteriaName is the only one with a default.
        final HashMap<String, TableInfo.Column> _columnsSearchState = new HashMap<String, TableInfo.Column>(21);
        _columnsSearchState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("adultsCount", new TableInfo.Column("adultsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("childrenBirthDates", new TableInfo.Column("childrenBirthDates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("durationFrom", new TableInfo.Column("durationFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("durationTo", new TableInfo.Column("durationTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("multiroomEnabled", new TableInfo.Column("multiroomEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("occupancies", new TableInfo.Column("occupancies", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("promotedOffersEndpointEnabled", new TableInfo.Column("promotedOffersEndpointEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("searchCriteriaCode", new TableInfo.Column("searchCriteriaCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is stored as a quoted SQL literal, quotes included. It must match the
        // DEFAULT clause in the CREATE statement exactly.
        _columnsSearchState.put("searchCriteriaName", new TableInfo.Column("searchCriteriaName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // seasonStartDate is the only nullable column in searchState.
        _columnsSearchState.put("seasonStartDate", new TableInfo.Column("seasonStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("selectedAirports", new TableInfo.Column("selectedAirports", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("selectedDestinationsCodes", new TableInfo.Column("selectedDestinationsCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("selectedFilterValues", new TableInfo.Column("selectedFilterValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("sortCode", new TableInfo.Column("sortCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("tripType", new TableInfo.Column("tripType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchState.put("webViewUrl", new TableInfo.Column("webViewUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchState = new TableInfo("searchState", _columnsSearchState, _foreignKeysSearchState, _indicesSearchState);
        final TableInfo _existingSearchState = TableInfo.read(_db, "searchState");
        if (!_infoSearchState.equals(_existingSearchState)) {
          return new RoomOpenHelper.ValidationResult(false, "searchState(pl.valraren.library.repositories.data.database.globalsearch.entity.SearchStateEntity).\n"
                  + " Expected:\n" + _infoSearchState + "\n"
                  + " Found:\n" + _existingSearchState);
        }
        // Reached only after all eighteen comparisons have passed. A null message accompanies a
        // successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f87fa86ac7f895957c1678e19d3777a0", "a8331d04aff4560a3198d74dd2d95ce0");
    // The name from the Room configuration selects the database file. The callback built above is
    // what reacts to create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite layer that is used is decided by the
    // database builder rather than here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose writes should notify observers. The list must match the tables created
  // above. A table missing from it would still be written, but observers of it would never be
  // told.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no shadow tables are mapped, so writes are tracked only under the table names listed
    // below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: no database views are declared, so no view depends on these tables for invalidation.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Eighteen names, matching createAllTables one for one, including the mixed-case ContactInfo
    // and currencyExchangeRates spellings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users_table","api_cache_table","notifications_configurations","currencyExchangeRates","chatMessages","reservation_list","reservations_canceled","reservations_historical","reservations_upcoming","reservation_details","reservation_transfer_info","reservation_route_transfer","reservation_payment_details","reservation_payment","info_banners","advertising_banners","ContactInfo","searchState");
  }

  // Deletes every row from every table but keeps the schema. It must run off the main thread and
  // commits all deletes as one unit. If any DELETE throws, the transaction ends unsuccessful and
  // nothing is removed.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Getting the writable database may open the file and trigger the create, migrate and onOpen
    // steps of createOpenHelper before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly. That way
      // the invalidation tracker sees the writes, and observers are notified after the transaction
      // ends.
      super.beginTransaction();
      // Foreign-key checks are deferred to commit time, so the deletes can run in any order.
      // Example: users_table is emptied before api_cache_table without an error for the child
      // rows, which are gone by commit or are removed by the cascade.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Each table is emptied with an unfiltered DELETE. With foreign keys on, this also cascades
      // into the child tables. The later DELETEs on those children then find little or nothing
      // left.
      _db.execSQL("DELETE FROM `users_table`");
      _db.execSQL("DELETE FROM `api_cache_table`");
      _db.execSQL("DELETE FROM `notifications_configurations`");
      _db.execSQL("DELETE FROM `currencyExchangeRates`");
      _db.execSQL("DELETE FROM `chatMessages`");
      // Emptying reservation_list cascades into the canceled, historical, upcoming and banner
      // tables, so their own DELETE statements just below have nothing left to remove.
      _db.execSQL("DELETE FROM `reservation_list`");
      _db.execSQL("DELETE FROM `reservations_canceled`");
      _db.execSQL("DELETE FROM `reservations_historical`");
      _db.execSQL("DELETE FROM `reservations_upcoming`");
      _db.execSQL("DELETE FROM `reservation_details`");
      _db.execSQL("DELETE FROM `reservation_transfer_info`");
      _db.execSQL("DELETE FROM `reservation_route_transfer`");
      _db.execSQL("DELETE FROM `reservation_payment_details`");
      _db.execSQL("DELETE FROM `reservation_payment`");
      _db.execSQL("DELETE FROM `info_banners`");
      _db.execSQL("DELETE FROM `advertising_banners`");
      _db.execSQL("DELETE FROM `ContactInfo`");
      _db.execSQL("DELETE FROM `searchState`");
      // Marks the transaction for commit only after all eighteen DELETEs have succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction: it commits if it was marked successful and rolls back otherwise. It
      // runs even when a DELETE throws.
      super.endTransaction();
      // Flush the write-ahead log and reclaim space when no outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so this check skips it while an enclosing
      // transaction still holds the connection. The deletes are still committed or rolled back
      // with that outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters each DAO needs. Each DAO class is paired with the list its
  // implementation reports, and Room can check that the converters are available.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by DAO interface, so each DAO appears once. A second put for the same class
    // would replace the earlier list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CacheDao and UserDao come from this package, which is why they have no import above.
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationConfigurationDao.class, NotificationConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExchangeRatesDao.class, ExchangeRatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessagesDao.class, ChatMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationListDao.class, ReservationListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationDetailsDao.class, ReservationDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationTransferDao.class, ReservationTransferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationPaymentDao.class, ReservationPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactInfoDao.class, ContactInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchStateDao.class, SearchStateDao_Impl.getRequiredConverters());
    // Holds eleven entries, one for each DAO getter in this class.
    return _typeConvertersMap;
  }

  // Returns an empty set: none of the auto-migrations listed below needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set stays empty. Adding an auto-migration that requires a spec would mean adding its
    // class here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the automatic schema steps from version 5 to 12. The autoMigrationSpecs map is not
  // consulted, because no step needs a spec. Example: a file at version 8 reaches version 12
  // through the 8_9, 9_10, 10_11 and 11_12 steps, four in all.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A fresh list is built on each call, so callers cannot alter a shared instance.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The earliest automatic step starts at version 5. This method supplies no automatic step
    // below that version.
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_10_11_Impl());
    // The last step ends at 12, the version passed to RoomOpenHelper.Delegate in createOpenHelper.
    // Raising the schema version needs a new step here or a migration supplied elsewhere.
    _autoMigrations.add(new AppDatabase_AutoMigration_11_12_Impl());
    return _autoMigrations;
  }

  // Returns the one CacheDao for this database instance, building it on first use.
  @Override
  public CacheDao getCacheDao() {
    // Fast path: once the field is set, the volatile read returns it without taking the lock.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      // Locks on this database instance, the same monitor every DAO getter here uses, so two
      // threads cannot both construct a DAO at the same moment.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first check and acquiring the lock. Without this recheck two instances could be
        // built.
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the instance just written or the one
        // another thread wrote.
        return _cacheDao;
      }
    }
  }

  // Same double-checked lazy construction as getCacheDao. The UserDao_Impl receives this database
  // and is reused for the life of this instance.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Builds NotificationConfigurationDao_Impl once, under the instance lock, and reuses it
  // afterwards.
  @Override
  public NotificationConfigurationDao getNotificationConfigurationDao() {
    if (_notificationConfigurationDao != null) {
      return _notificationConfigurationDao;
    } else {
      synchronized(this) {
        if(_notificationConfigurationDao == null) {
          _notificationConfigurationDao = new NotificationConfigurationDao_Impl(this);
        }
        return _notificationConfigurationDao;
      }
    }
  }

  // Builds ExchangeRatesDao_Impl once, using the same lock-then-recheck steps as getCacheDao.
  @Override
  public ExchangeRatesDao getExchangeRatesDao() {
    if (_exchangeRatesDao != null) {
      return _exchangeRatesDao;
    } else {
      synchronized(this) {
        if(_exchangeRatesDao == null) {
          _exchangeRatesDao = new ExchangeRatesDao_Impl(this);
        }
        return _exchangeRatesDao;
      }
    }
  }

  // Lazily creates the ChatMessagesDao_Impl. Repeated calls return the same object.
  @Override
  public ChatMessagesDao getChatMessagesDao() {
    if (_chatMessagesDao != null) {
      return _chatMessagesDao;
    } else {
      synchronized(this) {
        if(_chatMessagesDao == null) {
          _chatMessagesDao = new ChatMessagesDao_Impl(this);
        }
        return _chatMessagesDao;
      }
    }
  }

  // Lazily creates the ReservationListDao_Impl. Repeated calls return the same object.
  @Override
  public ReservationListDao getReservationListDao() {
    if (_reservationListDao != null) {
      return _reservationListDao;
    } else {
      synchronized(this) {
        if(_reservationListDao == null) {
          _reservationListDao = new ReservationListDao_Impl(this);
        }
        return _reservationListDao;
      }
    }
  }

  // Lazily creates the ReservationDetailsDao_Impl under the same instance lock.
  @Override
  public ReservationDetailsDao getReservationDetailsDao() {
    if (_reservationDetailsDao != null) {
      return _reservationDetailsDao;
    } else {
      synchronized(this) {
        if(_reservationDetailsDao == null) {
          _reservationDetailsDao = new ReservationDetailsDao_Impl(this);
        }
        return _reservationDetailsDao;
      }
    }
  }

  // Lazily creates the ReservationTransferDao_Impl under the same instance lock.
  @Override
  public ReservationTransferDao getReservationTransferDao() {
    if (_reservationTransferDao != null) {
      return _reservationTransferDao;
    } else {
      synchronized(this) {
        if(_reservationTransferDao == null) {
          _reservationTransferDao = new ReservationTransferDao_Impl(this);
        }
        return _reservationTransferDao;
      }
    }
  }

  // Lazily creates the ReservationPaymentDao_Impl. It is the shared instance for this database.
  @Override
  public ReservationPaymentDao getReservationPaymentDao() {
    if (_reservationPaymentDao != null) {
      return _reservationPaymentDao;
    } else {
      synchronized(this) {
        if(_reservationPaymentDao == null) {
          _reservationPaymentDao = new ReservationPaymentDao_Impl(this);
        }
        return _reservationPaymentDao;
      }
    }
  }

  // Lazily creates the ContactInfoDao_Impl with the double-checked pattern described at
  // getCacheDao.
  @Override
  public ContactInfoDao getContactInfoDao() {
    if (_contactInfoDao != null) {
      return _contactInfoDao;
    } else {
      synchronized(this) {
        if(_contactInfoDao == null) {
          _contactInfoDao = new ContactInfoDao_Impl(this);
        }
        return _contactInfoDao;
      }
    }
  }

  // Lazily creates the SearchStateDao_Impl, the last of the eleven cached DAOs.
  @Override
  public SearchStateDao getSearchStateDao() {
    if (_searchStateDao != null) {
      return _searchStateDao;
    } else {
      synchronized(this) {
        if(_searchStateDao == null) {
          _searchStateDao = new SearchStateDao_Impl(this);
        }
        return _searchStateDao;
      }
    }
  }
}
