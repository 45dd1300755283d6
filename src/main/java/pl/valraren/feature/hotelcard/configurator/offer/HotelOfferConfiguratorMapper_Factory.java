/*
 * Supplies HotelOfferConfiguratorMapper to Dagger from four dependencies: string resources, a
 * date-time formatter, a clock and a price formatter. The constructor or create captures the
 * providers once. Every get() resolves all four and hands them to newInstance, the single place
 * where the mapper's constructor is called.
 */
package pl.valraren.feature.hotelcard.configurator.offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;
import pl.valraren.library.format.price.PriceFormatter;

/**
 * Empty scope and qualifier metadata mark an unscoped binding with unqualified parameters, so each
 * get() builds a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelOfferConfiguratorMapper_Factory implements Factory<HotelOfferConfiguratorMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelOfferConfiguratorMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Clock> clockProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.clockProvider = clockProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelOfferConfiguratorMapper get() {
    // Each provider is asked once per call, in the order newInstance declares its parameters. The
    // mapper therefore receives whatever each provider yields at that moment, such as the Clock
    // bound right then.
    return newInstance(stringResourceResolverProvider.get(), dateTimeFormatterProvider.get(), clockProvider.get(), priceFormatterProvider.get());
  }

  public static HotelOfferConfiguratorMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Clock> clockProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelOfferConfiguratorMapper_Factory(stringResourceResolverProvider, dateTimeFormatterProvider, clockProvider, priceFormatterProvider);
  }

  /**
   * Callers that already hold resolved dependencies can call this directly and skip the providers;
   * get() delegates here too.
   */
  public static HotelOfferConfiguratorMapper newInstance(
      StringResourceResolver stringResourceResolver, DateTimeFormatter dateTimeFormatter,
      Clock clock, PriceFormatter priceFormatter) {
    return new HotelOfferConfiguratorMapper(stringResourceResolver, dateTimeFormatter, clock, priceFormatter);
  }
}
