/*
 * Builds CheckoutPriceSummaryMapper objects for Dagger from a string resource resolver, a price
 * formatter and a date-time formatter. The constructor or create() keeps the three providers
 * without calling them. Each get() resolves them left to right and hands the values to
 * newInstance, so every call produces a new mapper.
 */
package pl.valraren.feature.checkout.pricesummary;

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
public final class CheckoutPriceSummaryMapper_Factory implements Factory<CheckoutPriceSummaryMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Stores the providers without checking them. A null provider shows up only later, as a
   * NullPointerException inside get().
   */
  public CheckoutPriceSummaryMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public CheckoutPriceSummaryMapper get() {
    // Evaluation stops at the first provider that throws. In that case the later formatters are
    // not requested and no mapper is returned.
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static CheckoutPriceSummaryMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new CheckoutPriceSummaryMapper_Factory(stringResourceResolverProvider, priceFormatterProvider, dateTimeFormatterProvider);
  }

  /**
   * Calls the mapper constructor directly. Its parameter order must stay aligned with get() and
   * the constructor above.
   */
  public static CheckoutPriceSummaryMapper newInstance(
      StringResourceResolver stringResourceResolver, PriceFormatter priceFormatter,
      DateTimeFormatter dateTimeFormatter) {
    return new CheckoutPriceSummaryMapper(stringResourceResolver, priceFormatter, dateTimeFormatter);
  }
}
