/*
 * Builds PriceGuaranteeMapper objects for the Dagger framework from a string resource resolver and
 * a price formatter, both supplied through javax.inject Providers. get() resolves the resolver
 * first, then the formatter, and hands both to newInstance, which calls the mapper constructor.
 * Because Dagger's Factory is itself a Provider, this factory fits the
 * Provider<PriceGuaranteeMapper> that PriceGuaranteeViewModel_Factory takes.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee;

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
public final class PriceGuaranteeMapper_Factory implements Factory<PriceGuaranteeMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public PriceGuaranteeMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Each call returns a new mapper. The two providers decide whether the resolver and formatter
   * behind it are shared.
   */
  @Override
  public PriceGuaranteeMapper get() {
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get());
  }

  public static PriceGuaranteeMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PriceGuaranteeMapper_Factory(stringResourceResolverProvider, priceFormatterProvider);
  }

  public static PriceGuaranteeMapper newInstance(StringResourceResolver stringResourceResolver,
      PriceFormatter priceFormatter) {
    return new PriceGuaranteeMapper(stringResourceResolver, priceFormatter);
  }
}
