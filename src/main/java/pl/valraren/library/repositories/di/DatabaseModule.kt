/*
 * Exposes the app's database and its DAOs to Hilt's singleton component. A single AppDatabase is
 * obtained from the application context. Each DAO provider receives that same instance and returns
 * the DAO it hands out, so every class injecting a DAO works against the same database object.
 */
package pl.valraren.library.repositories.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.valraren.library.repositories.data.database.AppDatabase
import pl.valraren.library.repositories.data.database.CacheDao
import pl.valraren.library.repositories.data.database.UserDao
import pl.valraren.library.repositories.data.database.chat.dao.ChatMessagesDao
import pl.valraren.library.repositories.data.database.contact.dao.ContactInfoDao
import pl.valraren.library.repositories.data.database.currency.dao.ExchangeRatesDao
import pl.valraren.library.repositories.data.database.globalsearch.dao.SearchStateDao
import pl.valraren.library.repositories.data.database.notification.NotificationConfigurationDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationDetailsDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationListDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationPaymentDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationTransferDao

/**
 * Declared as an object so the providers are called without a module instance; its bindings live
 * as long as the application component.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): AppDatabase = AppDatabase.getInstance(context)

    /**
     * The AppDatabase parameter resolves to the singleton above, so Dagger creates the database
     * before any DAO, and each DAO is fetched from it once and then cached.
     */
    @Singleton
    @Provides
    fun provideCacheDao(
        database: AppDatabase
    ): CacheDao = database.getCacheDao()

    @Singleton
    @Provides
    fun provideChatDao(
        database: AppDatabase
    ): ChatMessagesDao = database.getChatMessagesDao()

    @Singleton
    @Provides
    fun provideContactInfoDao(
        database: AppDatabase
    ): ContactInfoDao = database.getContactInfoDao()

    @Singleton
    @Provides
    fun provideExchangeRatesDao(
        database: AppDatabase
    ): ExchangeRatesDao = database.getExchangeRatesDao()

    @Singleton
    @Provides
    fun provideNotificationConfigurationDao(
        database: AppDatabase
    ): NotificationConfigurationDao = database.getNotificationConfigurationDao()

    @Singleton
    @Provides
    fun provideReservationDetailsDao(
        database: AppDatabase
    ): ReservationDetailsDao = database.getReservationDetailsDao()

    @Singleton
    @Provides
    fun provideReservationListDao(
        database: AppDatabase
    ): ReservationListDao = database.getReservationListDao()

    @Singleton
    @Provides
    fun provideReservationPaymentDao(
        database: AppDatabase
    ): ReservationPaymentDao = database.getReservationPaymentDao()

    @Singleton
    @Provides
    fun provideReservationTransferDao(
        database: AppDatabase
    ): ReservationTransferDao = database.getReservationTransferDao()

    @Singleton
    @Provides
    fun provideSearchStateDao(
        database: AppDatabase
    ): SearchStateDao = database.getSearchStateDao()

    /**
     * Each DAO type has exactly one provider here; a new DAO type becomes injectable only once it
     * has a provider like this one or some other binding.
     */
    @Singleton
    @Provides
    fun provideUserDao(
        database: AppDatabase
    ): UserDao = database.getUserDao()
}
