/*
 * Dagger factory that produces ReservationDetailsDao from the AppDatabase. Control runs from get()
 * to the static provideReservationDetailsDao and on to DatabaseModule.INSTANCE, with a null check
 * on the way back.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationDetailsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideReservationDetailsDaoFactory implements Factory<ReservationDetailsDao> {
  // Looked up only inside get(), so building this factory does not yet resolve an AppDatabase.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideReservationDetailsDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReservationDetailsDao get() {
    return provideReservationDetailsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideReservationDetailsDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideReservationDetailsDaoFactory(databaseProvider);
  }

  public static ReservationDetailsDao provideReservationDetailsDao(AppDatabase database) {
    // A null from the module becomes a NullPointerException here, so a DAO injected through this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReservationDetailsDao(database));
  }
}
