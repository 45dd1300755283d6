/*
 * Hands out a ReservationPaymentDao: get() pulls an AppDatabase from the stored provider, and
 * DatabaseModule.provideReservationPaymentDao derives the DAO from it, with null refused.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationPaymentDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideReservationPaymentDaoFactory implements Factory<ReservationPaymentDao> {
  // Resolved only inside get(), which keeps AppDatabase creation out of the constructor.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideReservationPaymentDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReservationPaymentDao get() {
    // The database lookup comes first; if it throws, the module is not called, and each further
    // call repeats both steps with nothing cached.
    return provideReservationPaymentDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideReservationPaymentDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideReservationPaymentDaoFactory(databaseProvider);
  }

  // Works without a provider when an AppDatabase is available; checkNotNullFromProvides throws
  // NullPointerException if the module yields null.
  public static ReservationPaymentDao provideReservationPaymentDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReservationPaymentDao(database));
  }
}
