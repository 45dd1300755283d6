/*
 * Builds BaggageSkiMapper objects for Dagger. The constructor, or the static create, stores two
 * providers. Each get() takes one StringResourceResolver and one PriceFormatter from them and
 * passes both to newInstance, which calls the mapper constructor. So every call returns a new
 * mapper.
 */
package pl.valraren.feature.checkout.upsell.baggageski;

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
public final class BaggageSkiMapper_Factory implements Factory<BaggageSkiMapper> {
  /**
   * Providers are kept as passed in and read on every get(), so the factory holds no resolved
   * value of its own.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public BaggageSkiMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public BaggageSkiMapper get() {
    // Java evaluates arguments left to right, so the resolver is fetched before the formatter,
    // which is the mapper constructor's parameter order.
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get());
  }

  public static BaggageSkiMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new BaggageSkiMapper_Factory(stringResourceResolverProvider, priceFormatterProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the mapper without any providers.
   */
  public static BaggageSkiMapper newInstance(StringResourceResolver stringResourceResolver,
      PriceFormatter priceFormatter) {
    return new BaggageSkiMapper(stringResourceResolver, priceFormatter);
  }
}
