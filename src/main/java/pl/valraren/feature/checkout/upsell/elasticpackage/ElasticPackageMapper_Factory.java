/*
 * Creates ElasticPackageMapper objects for Dagger. It holds a PriceFormatter provider and a
 * StringResourceResolver provider. On each get() it resolves both and passes them to newInstance,
 * which calls the mapper constructor, so every call returns a new mapper.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage;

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
public final class ElasticPackageMapper_Factory implements Factory<ElasticPackageMapper> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * The price formatter comes first here, the reverse of BaggageSkiMapper_Factory. The order
   * follows the ElasticPackageMapper constructor, not a shared convention, so check it before
   * reusing code between the two.
   */
  public ElasticPackageMapper_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public ElasticPackageMapper get() {
    return newInstance(priceFormatterProvider.get(), stringResourceResolverProvider.get());
  }

  public static ElasticPackageMapper_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new ElasticPackageMapper_Factory(priceFormatterProvider, stringResourceResolverProvider);
  }

  /**
   * Path used by get(), and also open to callers that already hold both dependencies and want no
   * providers.
   */
  public static ElasticPackageMapper newInstance(PriceFormatter priceFormatter,
      StringResourceResolver stringResourceResolver) {
    return new ElasticPackageMapper(priceFormatter, stringResourceResolver);
  }
}
