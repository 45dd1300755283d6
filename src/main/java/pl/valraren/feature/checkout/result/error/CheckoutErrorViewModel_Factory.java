/*
 * Builds CheckoutErrorViewModel instances from three injected providers. The constructor or the
 * static create stores the providers. Each get() asks every provider for a value and hands the
 * three results to newInstance, which calls the view model constructor. The object keeps no other
 * state.
 */
package pl.valraren.feature.checkout.result.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.repositories.domain.usecase.checkout.ClearCheckoutCacheUseCase;

/**
 * The empty scope metadata marks the binding as unscoped. Since get() caches nothing, every call
 * returns a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutErrorViewModel_Factory implements Factory<CheckoutErrorViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<ClearCheckoutCacheUseCase> clearCheckoutCacheUseCaseProvider;

  public CheckoutErrorViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ClearCheckoutCacheUseCase> clearCheckoutCacheUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.clearCheckoutCacheUseCaseProvider = clearCheckoutCacheUseCaseProvider;
  }

  @Override
  public CheckoutErrorViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one throws, no view model is built and the later providers are not called.
    return newInstance(mviConfigProvider.get(), stringResourceResolverProvider.get(), clearCheckoutCacheUseCaseProvider.get());
  }

  public static CheckoutErrorViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ClearCheckoutCacheUseCase> clearCheckoutCacheUseCaseProvider) {
    return new CheckoutErrorViewModel_Factory(mviConfigProvider, stringResourceResolverProvider, clearCheckoutCacheUseCaseProvider);
  }

  public static CheckoutErrorViewModel newInstance(MviConfig mviConfig,
      StringResourceResolver stringResourceResolver,
      ClearCheckoutCacheUseCase clearCheckoutCacheUseCase) {
    return new CheckoutErrorViewModel(mviConfig, stringResourceResolver, clearCheckoutCacheUseCase);
  }
}
