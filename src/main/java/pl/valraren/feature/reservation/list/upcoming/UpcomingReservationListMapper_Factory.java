/*
 * Builds UpcomingReservationListMapper instances for Dagger from four providers: a RandomUUID
 * source, a timer mapper, a booking-card upsells mapper and a payment mapper. create() stores the
 * providers, get() resolves all four on every call and passes them to newInstance(), which calls
 * the mapper's constructor. No scope is named in the metadata, and the factory keeps no built
 * mapper, so each get() returns a new mapper.
 */
package pl.valraren.feature.reservation.list.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.utils.RandomUUID;
import pl.valraren.feature.reservation.mapper.ReservationBookingCardUpsellsMapper;
import pl.valraren.feature.reservation.mapper.ReservationPaymentMapper;
import pl.valraren.feature.reservation.mapper.ReservationTimerMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpcomingReservationListMapper_Factory implements Factory<UpcomingReservationListMapper> {
  /**
   * Provider of the RandomUUID dependency, handed to the mapper as its first constructor argument.
   */
  private final Provider<RandomUUID> randomUUIDProvider;

  /**
   * The same ReservationTimerMapper type is also requested by
   * UpcomingReservationListViewModel_Factory; whether both receive one shared object depends on
   * how that binding is scoped.
   */
  private final Provider<ReservationTimerMapper> timerMapperProvider;

  /**
   * Provider for the upsells mapper, passed third, after the timer mapper.
   */
  private final Provider<ReservationBookingCardUpsellsMapper> upsellsMapperProvider;

  /**
   * Provider for the payment mapper, always the last constructor argument.
   */
  private final Provider<ReservationPaymentMapper> reservationPaymentMapperProvider;

  public UpcomingReservationListMapper_Factory(Provider<RandomUUID> randomUUIDProvider,
      Provider<ReservationTimerMapper> timerMapperProvider,
      Provider<ReservationBookingCardUpsellsMapper> upsellsMapperProvider,
      Provider<ReservationPaymentMapper> reservationPaymentMapperProvider) {
    this.randomUUIDProvider = randomUUIDProvider;
    this.timerMapperProvider = timerMapperProvider;
    this.upsellsMapperProvider = upsellsMapperProvider;
    this.reservationPaymentMapperProvider = reservationPaymentMapperProvider;
  }

  @Override
  public UpcomingReservationListMapper get() {
    // All four providers are resolved in field order, so any failure raised by one provider stops
    // construction before the mapper exists.
    return newInstance(randomUUIDProvider.get(), timerMapperProvider.get(), upsellsMapperProvider.get(), reservationPaymentMapperProvider.get());
  }

  public static UpcomingReservationListMapper_Factory create(
      Provider<RandomUUID> randomUUIDProvider, Provider<ReservationTimerMapper> timerMapperProvider,
      Provider<ReservationBookingCardUpsellsMapper> upsellsMapperProvider,
      Provider<ReservationPaymentMapper> reservationPaymentMapperProvider) {
    return new UpcomingReservationListMapper_Factory(randomUUIDProvider, timerMapperProvider, upsellsMapperProvider, reservationPaymentMapperProvider);
  }

  /**
   * Parameter order here must match the mapper's constructor exactly: RandomUUID, timer mapper,
   * upsells mapper, payment mapper.
   */
  public static UpcomingReservationListMapper newInstance(RandomUUID randomUUID,
      ReservationTimerMapper timerMapper, ReservationBookingCardUpsellsMapper upsellsMapper,
      ReservationPaymentMapper reservationPaymentMapper) {
    return new UpcomingReservationListMapper(randomUUID, timerMapper, upsellsMapper, reservationPaymentMapper);
  }
}
