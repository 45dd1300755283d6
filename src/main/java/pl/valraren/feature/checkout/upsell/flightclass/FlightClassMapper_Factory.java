/*
 * Builds FlightClassMapper instances for Dagger from two providers, a StringResourceResolver and a
 * PriceFormatter. create or the constructor stores the providers. get pulls a fresh value from
 * each and passes them to newInstance, which calls the mapper constructor directly so callers
 * holding plain objects can skip providers.
 */
package pl.valraren.feature.checkout.upsell.flightclass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.price.PriceFormatter;

/**
 * Empty scope and qualifier metadata record that the mapper is bound unscoped and unqualified, so
 * nothing here caches a built mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlightClassMapper_Factory implements Factory<FlightClassMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public FlightClassMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Each call constructs a new mapper; the two dependencies are still shared between mappers if
   * their providers return the same object.
   */
  @Override
  public FlightClassMapper get() {
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get());
  }

  public static FlightClassMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new FlightClassMapper_Factory(stringResourceResolverProvider, priceFormatterProvider);
  }

  public static FlightClassMapper newInstance(StringResourceResolver stringResourceResolver,
      PriceFormatter priceFormatter) {
    return new FlightClassMapper(stringResourceResolver, priceFormatter);
  }
}
