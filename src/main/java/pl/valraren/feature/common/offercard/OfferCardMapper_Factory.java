/*
 * Supplies OfferCardMapper objects to dependency injection. It holds one javax.inject Provider for
 * each of the mapper's five constructor dependencies and resolves them only when a mapper is
 * requested. Callers get the factory from create or the constructor and then call get. get pulls a
 * string resource resolver, market currency mapper, date-time formatter, price formatter and color
 * parser from their providers and passes them through newInstance.
 */
package pl.valraren.feature.common.offercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.library.format.color.ColorParser;
import pl.valraren.library.format.date.DateTimeFormatter;
import pl.valraren.library.format.price.PriceFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferCardMapper_Factory implements Factory<OfferCardMapper> {
  /**
   * Providers are kept unresolved, so no dependency is built until get runs, and the factory never
   * holds a mapper itself.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ColorParser> colorParserProvider;

  public OfferCardMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<ColorParser> colorParserProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.colorParserProvider = colorParserProvider;
  }

  /**
   * Every call constructs a new OfferCardMapper, so any sharing between calls can come only from
   * how the five providers are bound.
   */
  @Override
  public OfferCardMapper get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, and an exception from one stops the later ones from being called.
    return newInstance(stringResourceResolverProvider.get(), marketCurrencyMapperProvider.get(), dateTimeFormatterProvider.get(), priceFormatterProvider.get(), colorParserProvider.get());
  }

  public static OfferCardMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<ColorParser> colorParserProvider) {
    return new OfferCardMapper_Factory(stringResourceResolverProvider, marketCurrencyMapperProvider, dateTimeFormatterProvider, priceFormatterProvider, colorParserProvider);
  }

  /**
   * Passes the five arguments straight to the constructor in the same order, with no checks, for
   * callers that already hold resolved dependencies.
   */
  public static OfferCardMapper newInstance(StringResourceResolver stringResourceResolver,
      MarketCurrencyMapper marketCurrencyMapper, DateTimeFormatter dateTimeFormatter,
      PriceFormatter priceFormatter, ColorParser colorParser) {
    return new OfferCardMapper(stringResourceResolver, marketCurrencyMapper, dateTimeFormatter, priceFormatter, colorParser);
  }
}
