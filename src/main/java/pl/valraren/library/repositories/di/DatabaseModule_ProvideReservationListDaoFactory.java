/*
 * Hands out a ReservationListDao by taking an AppDatabase from the held provider and asking
 * DatabaseModule.provideReservationListDao for the DAO, rejecting null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationListDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideReservationListDaoFactory implements Factory<ReservationListDao> {
  // Not called during construction, so no AppDatabase is opened or built until get() runs.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideReservationListDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReservationListDao get() {
    // Every call fetches the database again and asks the module for the DAO again, because this
    // class holds no instance.
    return provideReservationListDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideReservationListDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideReservationListDaoFactory(databaseProvider);
  }

  // Lets code that already owns an AppDatabase get the DAO without a provider; a null from the
  // module raises NullPointerException through checkNotNullFromProvides.
  public static ReservationListDao provideReservationListDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReservationListDao(database));
  }
}
