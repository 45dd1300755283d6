/*
 * Produces BaggageCheckedMapper objects for Dagger from a string resource resolver and a price
 * formatter. The factory stores both providers. Each get() pulls one value from each provider and
 * passes them to newInstance, which calls the mapper constructor. No instance is kept, so every
 * get() builds a new mapper.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaggageCheckedMapper_Factory implements Factory<BaggageCheckedMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public BaggageCheckedMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public BaggageCheckedMapper get() {
    // The resolver is requested before the formatter, following Java's left-to-right argument
    // evaluation.
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get());
  }

  public static BaggageCheckedMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new BaggageCheckedMapper_Factory(stringResourceResolverProvider, priceFormatterProvider);
  }

  // Usable without providers when both dependencies are already available.
  public static BaggageCheckedMapper newInstance(StringResourceResolver stringResourceResolver,
      PriceFormatter priceFormatter) {
    return new BaggageCheckedMapper(stringResourceResolver, priceFormatter);
  }
}
