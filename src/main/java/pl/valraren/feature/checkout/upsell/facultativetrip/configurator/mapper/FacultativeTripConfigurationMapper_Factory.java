/*
 * Supplies FacultativeTripConfigurationMapper instances by holding providers for a price
 * formatter, a string resource resolver and a date-time formatter, resolving all three only when
 * get is called and passing them in that order to newInstance, which calls the mapper's
 * constructor.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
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
public final class FacultativeTripConfigurationMapper_Factory implements Factory<FacultativeTripConfigurationMapper> {
  // Assigned once in the constructor and read only in get; the order priceFormatter,
  // stringResourceResolver, dateTimeFormatter is the order the mapper constructor expects and must
  // be kept in create, get and newInstance.
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public FacultativeTripConfigurationMapper_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public FacultativeTripConfigurationMapper get() {
    // Each call queries all three providers afresh, left to right, so whether the returned mapper
    // shares formatters with earlier ones depends only on what the providers return.
    return newInstance(priceFormatterProvider.get(), stringResourceResolverProvider.get(), dateTimeFormatterProvider.get());
  }

  public static FacultativeTripConfigurationMapper_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new FacultativeTripConfigurationMapper_Factory(priceFormatterProvider, stringResourceResolverProvider, dateTimeFormatterProvider);
  }

  public static FacultativeTripConfigurationMapper newInstance(PriceFormatter priceFormatter,
      StringResourceResolver stringResourceResolver, DateTimeFormatter dateTimeFormatter) {
    return new FacultativeTripConfigurationMapper(priceFormatter, stringResourceResolver, dateTimeFormatter);
  }
}
