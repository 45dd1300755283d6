/*
 * Builds InsuranceMapper instances for Dagger from a StringResourceResolver, a PriceFormatter and
 * an UpsellCardsMapper, each held behind a Provider. create or the constructor stores the
 * providers. get resolves all three and calls newInstance, the one place the mapper constructor
 * runs.
 */
package pl.valraren.feature.checkout.upsell.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper;
import pl.valraren.library.format.price.PriceFormatter;

/**
 * Empty scope and qualifier metadata mean no caching here: every get builds a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceMapper_Factory implements Factory<InsuranceMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  public InsuranceMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
  }

  /**
   * Providers are asked left to right, resolver first; an exception from any of them stops the
   * build before the mapper is constructed.
   */
  @Override
  public InsuranceMapper get() {
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get(), upsellCardsMapperProvider.get());
  }

  public static InsuranceMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider) {
    return new InsuranceMapper_Factory(stringResourceResolverProvider, priceFormatterProvider, upsellCardsMapperProvider);
  }

  /**
   * Lets callers that already hold the three objects create the mapper without providers.
   */
  public static InsuranceMapper newInstance(StringResourceResolver stringResourceResolver,
      PriceFormatter priceFormatter, UpsellCardsMapper upsellCardsMapper) {
    return new InsuranceMapper(stringResourceResolver, priceFormatter, upsellCardsMapper);
  }
}
