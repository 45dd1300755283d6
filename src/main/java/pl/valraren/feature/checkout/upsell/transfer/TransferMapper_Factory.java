/*
 * Creates TransferMapper instances from a PriceFormatter and a StringResourceResolver taken from
 * providers. get resolves both providers and hands the results to newInstance, which calls the
 * mapper's two-argument constructor.
 */
package pl.valraren.feature.checkout.upsell.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.price.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransferMapper_Factory implements Factory<TransferMapper> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public TransferMapper_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public TransferMapper get() {
    // Nothing is cached here: every get builds a fresh TransferMapper, so reuse of one mapper can
    // only come from scoping applied outside this class.
    return newInstance(priceFormatterProvider.get(), stringResourceResolverProvider.get());
  }

  public static TransferMapper_Factory create(Provider<PriceFormatter> priceFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new TransferMapper_Factory(priceFormatterProvider, stringResourceResolverProvider);
  }

  /**
   * Works without providers, for example when a caller or a test already holds both collaborators.
   */
  public static TransferMapper newInstance(PriceFormatter priceFormatter,
      StringResourceResolver stringResourceResolver) {
    return new TransferMapper(priceFormatter, stringResourceResolver);
  }
}
