/*
 * Hands out a ReservationTransferDao by resolving an AppDatabase and passing it to
 * DatabaseModule.provideReservationTransferDao, refusing a null DAO.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationTransferDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideReservationTransferDaoFactory implements Factory<ReservationTransferDao> {
  // Left uncalled until get(), so this factory can be built before any AppDatabase exists.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideReservationTransferDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReservationTransferDao get() {
    // No instance is retained: each call obtains the database from the provider again and asks the
    // module for a DAO again.
    return provideReservationTransferDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideReservationTransferDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideReservationTransferDaoFactory(databaseProvider);
  }

  // Direct path for callers holding an AppDatabase; a null from the module is turned into
  // NullPointerException by checkNotNullFromProvides.
  public static ReservationTransferDao provideReservationTransferDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReservationTransferDao(database));
  }
}
