/*
 * Builds ReservationDetailsDbDataSource objects for Dagger from four providers: reservation
 * details, transfers, payments and a TimeProvider. The constructor and create only keep the
 * providers. get() later pulls one value from each and hands the four to newInstance, which
 * forwards them unchanged to the data source constructor. Nothing is cached, so every get() call
 * yields a new object.
 */
package pl.valraren.library.repositories.data.datasource.reservation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.time.TimeProvider;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationDetailsDao;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationPaymentDao;
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationTransferDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDetailsDbDataSource_Factory implements Factory<ReservationDetailsDbDataSource> {
  private final Provider<ReservationDetailsDao> reservationDetailsDaoProvider;

  private final Provider<ReservationTransferDao> reservationTransferDaoProvider;

  private final Provider<ReservationPaymentDao> reservationPaymentDaoProvider;

  // Holds a Provider of TimeProvider rather than the value itself, despite lacking the Provider
  // suffix used by the other fields.
  private final Provider<TimeProvider> timeProvider;

  public ReservationDetailsDbDataSource_Factory(
      Provider<ReservationDetailsDao> reservationDetailsDaoProvider,
      Provider<ReservationTransferDao> reservationTransferDaoProvider,
      Provider<ReservationPaymentDao> reservationPaymentDaoProvider,
      Provider<TimeProvider> timeProvider) {
    this.reservationDetailsDaoProvider = reservationDetailsDaoProvider;
    this.reservationTransferDaoProvider = reservationTransferDaoProvider;
    this.reservationPaymentDaoProvider = reservationPaymentDaoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ReservationDetailsDbDataSource get() {
    // Arguments are evaluated left to right, so the four providers are queried in field order,
    // each exactly once per call.
    return newInstance(reservationDetailsDaoProvider.get(), reservationTransferDaoProvider.get(), reservationPaymentDaoProvider.get(), timeProvider.get());
  }

  public static ReservationDetailsDbDataSource_Factory create(
      Provider<ReservationDetailsDao> reservationDetailsDaoProvider,
      Provider<ReservationTransferDao> reservationTransferDaoProvider,
      Provider<ReservationPaymentDao> reservationPaymentDaoProvider,
      Provider<TimeProvider> timeProvider) {
    return new ReservationDetailsDbDataSource_Factory(reservationDetailsDaoProvider, reservationTransferDaoProvider, reservationPaymentDaoProvider, timeProvider);
  }

  // Takes already built DAOs and a TimeProvider, letting callers construct the data source without
  // going through providers.
  public static ReservationDetailsDbDataSource newInstance(
      ReservationDetailsDao reservationDetailsDao,
      ReservationTransferDao reservationTransferDao,
      ReservationPaymentDao reservationPaymentDao, TimeProvider timeProvider) {
    return new ReservationDetailsDbDataSource(reservationDetailsDao, reservationTransferDao, reservationPaymentDao, timeProvider);
  }
}
