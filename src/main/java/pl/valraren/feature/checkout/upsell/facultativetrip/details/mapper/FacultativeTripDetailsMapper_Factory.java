/*
 * Supplies FacultativeTripDetailsMapper instances from two providers: a PriceFormatter and a
 * StringResourceResolver. The constructor or create stores them. Each get() resolves both and
 * hands them to newInstance, which calls the mapper constructor, so every get() yields a new
 * mapper.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.mapper;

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
public final class FacultativeTripDetailsMapper_Factory implements Factory<FacultativeTripDetailsMapper> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public FacultativeTripDetailsMapper_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  /**
   * Resolves the price formatter before the string resolver. An exception from either provider
   * propagates and no mapper is built.
   */
  @Override
  public FacultativeTripDetailsMapper get() {
    return newInstance(priceFormatterProvider.get(), stringResourceResolverProvider.get());
  }

  public static FacultativeTripDetailsMapper_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new FacultativeTripDetailsMapper_Factory(priceFormatterProvider, stringResourceResolverProvider);
  }

  /**
   * Calls the mapper constructor with both values as passed, without checking them.
   */
  public static FacultativeTripDetailsMapper newInstance(PriceFormatter priceFormatter,
      StringResourceResolver stringResourceResolver) {
    return new FacultativeTripDetailsMapper(priceFormatter, stringResourceResolver);
  }
}
