/*
 * Creates ReservationSummaryMapper from five collaborators: a payment mapper, a booking-card
 * upsells mapper, a date-time formatter, a price formatter and a string-resource resolver. Dagger
 * builds the factory once through create, then each get resolves all five providers and passes the
 * results, in constructor order, to newInstance. No scope is recorded, so every get yields a new
 * mapper. ReservationSummaryViewModel_Factory takes a Provider<ReservationSummaryMapper> and calls
 * it once for each view model it builds.
 */
package pl.valraren.feature.reservation.details.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.reservation.mapper.ReservationBookingCardUpsellsMapper;
import pl.valraren.feature.reservation.mapper.ReservationPaymentMapper;
import pl.valraren.library.format.date.DateTimeFormatter;
import pl.valraren.library.format.price.PriceFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationSummaryMapper_Factory implements Factory<ReservationSummaryMapper> {
  private final Provider<ReservationPaymentMapper> reservationPaymentMapperProvider;

  private final Provider<ReservationBookingCardUpsellsMapper> upsellsMapperProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  // Only stores the providers; nothing is resolved here, so none of the five dependencies is
  // created when the factory is built.
  public ReservationSummaryMapper_Factory(
      Provider<ReservationPaymentMapper> reservationPaymentMapperProvider,
      Provider<ReservationBookingCardUpsellsMapper> upsellsMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.reservationPaymentMapperProvider = reservationPaymentMapperProvider;
    this.upsellsMapperProvider = upsellsMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public ReservationSummaryMapper get() {
    // Providers are called left to right: payment mapper, upsells mapper, date-time formatter,
    // price formatter, string resolver. If one throws, the later ones are never called and no
    // mapper is built.
    return newInstance(reservationPaymentMapperProvider.get(), upsellsMapperProvider.get(), dateTimeFormatterProvider.get(), priceFormatterProvider.get(), stringResourceResolverProvider.get());
  }

  public static ReservationSummaryMapper_Factory create(
      Provider<ReservationPaymentMapper> reservationPaymentMapperProvider,
      Provider<ReservationBookingCardUpsellsMapper> upsellsMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new ReservationSummaryMapper_Factory(reservationPaymentMapperProvider, upsellsMapperProvider, dateTimeFormatterProvider, priceFormatterProvider, stringResourceResolverProvider);
  }

  // Static path that skips providers; arguments go to the constructor positionally, so this
  // parameter order must match the mapper's constructor.
  public static ReservationSummaryMapper newInstance(
      ReservationPaymentMapper reservationPaymentMapper,
      ReservationBookingCardUpsellsMapper upsellsMapper, DateTimeFormatter dateTimeFormatter,
      PriceFormatter priceFormatter, StringResourceResolver stringResourceResolver) {
    return new ReservationSummaryMapper(reservationPaymentMapper, upsellsMapper, dateTimeFormatter, priceFormatter, stringResourceResolver);
  }
}
