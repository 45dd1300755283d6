/*
 * Builds CheckoutSuccessViewModel instances from the same three provider types as the error
 * screen's factory. The providers are stored once, through the constructor or create. Then get()
 * pulls one value from each and passes them to newInstance, which only calls the view model
 * constructor.
 */
package pl.valraren.feature.checkout.result.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.repositories.domain.usecase.checkout.ClearCheckoutCacheUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSuccessViewModel_Factory implements Factory<CheckoutSuccessViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<ClearCheckoutCacheUseCase> clearCheckoutCacheUseCaseProvider;

  public CheckoutSuccessViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ClearCheckoutCacheUseCase> clearCheckoutCacheUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.clearCheckoutCacheUseCaseProvider = clearCheckoutCacheUseCaseProvider;
  }

  @Override
  public CheckoutSuccessViewModel get() {
    // No instance is kept between calls. Each get() queries all three providers again and
    // constructs a new view model, so any sharing of the resolver or the cache use case depends on
    // what those providers return.
    return newInstance(mviConfigProvider.get(), stringResourceResolverProvider.get(), clearCheckoutCacheUseCaseProvider.get());
  }

  public static CheckoutSuccessViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ClearCheckoutCacheUseCase> clearCheckoutCacheUseCaseProvider) {
    return new CheckoutSuccessViewModel_Factory(mviConfigProvider, stringResourceResolverProvider, clearCheckoutCacheUseCaseProvider);
  }

  /**
   * Lets callers, for example tests, build the view model without providers by passing the three
   * dependencies directly. Nulls reach the constructor unchecked.
   */
  public static CheckoutSuccessViewModel newInstance(MviConfig mviConfig,
      StringResourceResolver stringResourceResolver,
      ClearCheckoutCacheUseCase clearCheckoutCacheUseCase) {
    return new CheckoutSuccessViewModel(mviConfig, stringResourceResolver, clearCheckoutCacheUseCase);
  }
}
