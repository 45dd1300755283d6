/*
 * Creates ReservationPaymentMapper objects from a string resource resolver, a date-time formatter
 * and a price formatter. Three providers are stored at construction; get() resolves each once and
 * passes them to newInstance, which invokes the mapper constructor. create() is the static way to
 * build the factory from those providers.
 */
package pl.valraren.feature.reservation.details.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;
import pl.valraren.library.format.price.PriceFormatter;

/**
 * Empty scope metadata marks the mapper as unscoped: nothing here caches it, so every get() yields
 * a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationPaymentMapper_Factory implements Factory<ReservationPaymentMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public ReservationPaymentMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ReservationPaymentMapper get() {
    // The argument order, resolver then date formatter then price formatter, must match the
    // ReservationPaymentMapper constructor.
    return newInstance(stringResourceResolverProvider.get(), dateTimeFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static ReservationPaymentMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ReservationPaymentMapper_Factory(stringResourceResolverProvider, dateTimeFormatterProvider, priceFormatterProvider);
  }

  /**
   * Takes ready instances, so a mapper can be built without going through providers.
   */
  public static ReservationPaymentMapper newInstance(
      StringResourceResolver stringResourceResolver, DateTimeFormatter dateTimeFormatter,
      PriceFormatter priceFormatter) {
    return new ReservationPaymentMapper(stringResourceResolver, dateTimeFormatter, priceFormatter);
  }
}
