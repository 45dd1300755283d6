/*
 * Supplies CheckoutSummaryMapper objects through the Dagger Factory interface. The constructor
 * stores two providers, and get() pulls a StringResourceResolver and a PriceFormatter from them
 * and hands both to newInstance, which calls the mapper's constructor. No instance is kept, so
 * every get() builds a new mapper.
 */
package pl.valraren.feature.checkout.main.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.price.PriceFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSummaryMapper_Factory implements Factory<CheckoutSummaryMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public CheckoutSummaryMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Dependencies are fetched when get() runs, not when the factory is built, and Java evaluates
   * the arguments left to right, so the resolver provider is queried before the formatter
   * provider.
   */
  @Override
  public CheckoutSummaryMapper get() {
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get());
  }

  public static CheckoutSummaryMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new CheckoutSummaryMapper_Factory(stringResourceResolverProvider, priceFormatterProvider);
  }

  /**
   * Skips the providers, so a caller holding ready objects can build the mapper directly.
   */
  public static CheckoutSummaryMapper newInstance(StringResourceResolver stringResourceResolver,
      PriceFormatter priceFormatter) {
    return new CheckoutSummaryMapper(stringResourceResolver, priceFormatter);
  }
}
