/*
 * Builds LastMinuteItemsMapper objects from three dependencies: a date-time formatter, a market
 * currency mapper and a string resource resolver. The factory keeps one provider per dependency.
 * get asks each provider in turn and hands the results to newInstance, the single place the mapper
 * constructor is called. The providers are consulted on every get call, and nothing is cached
 * between calls.
 */
package pl.valraren.feature.offers.list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.library.format.date.DateTimeFormatter;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LastMinuteItemsMapper_Factory implements Factory<LastMinuteItemsMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public LastMinuteItemsMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public LastMinuteItemsMapper get() {
    // The providers are read in constructor-parameter order: formatter, then currency mapper, then
    // resolver. Each call yields a separate LastMinuteItemsMapper, even when the providers return
    // shared dependencies.
    return newInstance(dateTimeFormatterProvider.get(), marketCurrencyMapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static LastMinuteItemsMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new LastMinuteItemsMapper_Factory(dateTimeFormatterProvider, marketCurrencyMapperProvider, stringResourceResolverProvider);
  }

  /**
   * Argument order mirrors the LastMinuteItemsMapper constructor. Because all three types differ,
   * a reordering here fails to compile rather than silently swapping values.
   */
  public static LastMinuteItemsMapper newInstance(DateTimeFormatter dateTimeFormatter,
      MarketCurrencyMapper marketCurrencyMapper, StringResourceResolver stringResourceResolver) {
    return new LastMinuteItemsMapper(dateTimeFormatter, marketCurrencyMapper, stringResourceResolver);
  }
}
