/*
 * Supplies FacultativeTripsMapper instances from a PriceFormatter provider and a
 * StringResourceResolver provider, the same two dependencies the details mapper factory uses. The
 * providers are stored on construction or through create, resolved on every get(), and passed to
 * newInstance, which calls the mapper constructor. Each get() therefore returns a new mapper.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list;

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
public final class FacultativeTripsMapper_Factory implements Factory<FacultativeTripsMapper> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public FacultativeTripsMapper_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  /**
   * Asks the price formatter provider first, then the string resolver. If either throws, the
   * exception propagates and no mapper is built.
   */
  @Override
  public FacultativeTripsMapper get() {
    return newInstance(priceFormatterProvider.get(), stringResourceResolverProvider.get());
  }

  public static FacultativeTripsMapper_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new FacultativeTripsMapper_Factory(priceFormatterProvider, stringResourceResolverProvider);
  }

  public static FacultativeTripsMapper newInstance(PriceFormatter priceFormatter,
      StringResourceResolver stringResourceResolver) {
    return new FacultativeTripsMapper(priceFormatter, stringResourceResolver);
  }
}
