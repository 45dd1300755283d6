/*
 * Builds ReservationDbDataSource objects for Dagger from three providers: a UserDao, a
 * ReservationListDao and a TimeProvider. The constructor and create only store the providers, so
 * no dependency is fetched until get() runs. get() then draws one value from each provider and
 * passes all three to newInstance, which calls the data source constructor in the same order.
 */
package pl.valraren.library.repositories.data.datasource.reservation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.time.TimeProvider;
import pl.valraren.library.repositories.data.database.UserDao;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationListDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDbDataSource_Factory implements Factory<ReservationDbDataSource> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<ReservationListDao> reservationListDaoProvider;

  // Holds a Provider of TimeProvider, not a TimeProvider itself, even though its name lacks the
  // Provider suffix the other fields use.
  private final Provider<TimeProvider> timeProvider;

  public ReservationDbDataSource_Factory(Provider<UserDao> userDaoProvider,
      Provider<ReservationListDao> reservationListDaoProvider, Provider<TimeProvider> timeProvider) {
    this.userDaoProvider = userDaoProvider;
    this.reservationListDaoProvider = reservationListDaoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ReservationDbDataSource get() {
    // Java evaluates the arguments left to right, so the user DAO is fetched first and the time
    // provider last. Every call creates a new data source.
    return newInstance(userDaoProvider.get(), reservationListDaoProvider.get(), timeProvider.get());
  }

  public static ReservationDbDataSource_Factory create(Provider<UserDao> userDaoProvider,
      Provider<ReservationListDao> reservationListDaoProvider, Provider<TimeProvider> timeProvider) {
    return new ReservationDbDataSource_Factory(userDaoProvider, reservationListDaoProvider, timeProvider);
  }

  public static ReservationDbDataSource newInstance(UserDao userDao,
      ReservationListDao reservationListDao, TimeProvider timeProvider) {
    return new ReservationDbDataSource(userDao, reservationListDao, timeProvider);
  }
}
