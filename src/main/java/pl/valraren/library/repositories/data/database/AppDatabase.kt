/*
 * Defines the Room database: its entity tables, schema version 12 with the automatic migrations
 * that reach it, one DAO accessor per area, and a process-wide instance. getInstance builds the
 * database once, on the first call, under a lock; every later call returns that object, so DAOs
 * taken from it share its connections and transactions. Room implements the abstract accessors,
 * and the builder adds no manual migrations.
 */
package pl.valraren.library.repositories.data.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import pl.valraren.library.repositories.data.database.chat.dao.ChatMessagesDao
import pl.valraren.library.repositories.data.database.chat.entities.ChatMessageEntity
import pl.valraren.library.repositories.data.database.contact.dao.ContactInfoDao
import pl.valraren.library.repositories.data.database.contact.entity.ContactInfoEntity
import pl.valraren.library.repositories.data.database.currency.dao.ExchangeRatesDao
import pl.valraren.library.repositories.data.database.currency.entities.ExchangeRateEntity
import pl.valraren.library.repositories.data.database.globalsearch.dao.SearchStateDao
import pl.valraren.library.repositories.data.database.globalsearch.entity.SearchStateEntity
import pl.valraren.library.repositories.data.database.migration.AutoMigrationSpec10to11
import pl.valraren.library.repositories.data.database.notification.NotificationConfiguration
import pl.valraren.library.repositories.data.database.notification.NotificationConfigurationDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationDetailsDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationListDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationPaymentDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationTransferDao
import pl.valraren.library.repositories.data.database.reservations.entities.AdvertisingBannerEntity
import pl.valraren.library.repositories.data.database.reservations.entities.CanceledReservationEntity
import pl.valraren.library.repositories.data.database.reservations.entities.HistoricalReservationEntity
import pl.valraren.library.repositories.data.database.reservations.entities.InfoBannerEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationDetailsEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationListEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferRouteEntity
import pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity

/**
 * The app's Room database at schema 12; AppDatabase_Impl and the AutoMigration impls next to it are
 * its generated counterparts.
 */
@Database(
    entities = [
        User::class,
        ResponseCache::class,
        NotificationConfiguration::class,
        ExchangeRateEntity::class,
        ChatMessageEntity::class,
        ReservationListEntity::class,
        CanceledReservationEntity::class,
        HistoricalReservationEntity::class,
        UpcomingReservationEntity::class,
        ReservationDetailsEntity::class,
        ReservationTransferInfoEntity::class,
        ReservationTransferRouteEntity::class,
        ReservationPaymentDetailsEntity::class,
        ReservationPaymentEntity::class,
        InfoBannerEntity::class,
        AdvertisingBannerEntity::class,
        ContactInfoEntity::class,
        SearchStateEntity::class,
    ],
    version = 12,
    autoMigrations = [
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11, spec = AutoMigrationSpec10to11::class),
        AutoMigration(from = 11, to = 12),
    ]
)
/**
 * Changing any listed entity's columns needs a higher version and an AutoMigration entry from the
 * old one, or Room fails when opening an existing file because the stored schema no longer
 * matches. Only files at versions 5 through 11 can be brought to 12 by these entries; opening an
 * older file throws, since no path reaches it.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each accessor is implemented by Room and gives a DAO bound to this database, so its queries
     * run on this database's connections.
     */
    abstract fun getCacheDao(): CacheDao

    abstract fun getUserDao(): UserDao

    abstract fun getNotificationConfigurationDao(): NotificationConfigurationDao

    abstract fun getExchangeRatesDao(): ExchangeRatesDao

    abstract fun getChatMessagesDao(): ChatMessagesDao

    abstract fun getReservationListDao(): ReservationListDao

    abstract fun getReservationDetailsDao(): ReservationDetailsDao

    abstract fun getReservationTransferDao(): ReservationTransferDao

    abstract fun getReservationPaymentDao(): ReservationPaymentDao

    abstract fun getContactInfoDao(): ContactInfoDao

    abstract fun getSearchStateDao(): SearchStateDao

    companion object {
        /**
         * File name in the app's database directory; renaming it makes Room open a new empty
         * database and leave the old file in place.
         */
        private const val DATABASE_NAME = "app_database"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked: the fast path reads instance without locking; when it is null, the lock
         * on the companion object is taken and instance is checked again, so two threads racing on
         * the first call build only one database. Only the first call's context is used; later
         * contexts are ignored.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // applicationContext keeps the process-wide instance from holding the caller's
                // Activity or Service. Without allowMainThreadQueries, Room's main-thread check
                // would throw IllegalStateException on each such DAO call.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    // The DAOs' plain (non-suspend) calls are made from the view models' coroutines on the main thread.
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
