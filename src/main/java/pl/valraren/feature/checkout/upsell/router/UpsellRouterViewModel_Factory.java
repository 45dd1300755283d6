/*
 * Builds UpsellRouterViewModel by taking an MviConfig, a SavedStateHandle and a
 * GetFilteredCheckoutUpsellsUseCase from three providers and passing them, in that order, to the
 * view model's constructor. The static create method wraps the providers in a factory. get
 * resolves them at call time. newInstance lets a caller that already holds the three objects skip
 * the providers altogether.
 */
package pl.valraren.feature.checkout.upsell.router;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.checkout.GetFilteredCheckoutUpsellsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpsellRouterViewModel_Factory implements Factory<UpsellRouterViewModel> {
  /**
   * The three provider fields are fixed at construction and read only inside get, so the factory
   * keeps no view model state of its own.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFilteredCheckoutUpsellsUseCase> getFilteredCheckoutUpsellsUseCaseProvider;

  public UpsellRouterViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFilteredCheckoutUpsellsUseCase> getFilteredCheckoutUpsellsUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFilteredCheckoutUpsellsUseCaseProvider = getFilteredCheckoutUpsellsUseCaseProvider;
  }

  @Override
  public UpsellRouterViewModel get() {
    // Each call asks every provider again and builds a new view model. Whether the dependencies
    // are shared between calls depends only on how each provider is bound.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getFilteredCheckoutUpsellsUseCaseProvider.get());
  }

  public static UpsellRouterViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFilteredCheckoutUpsellsUseCase> getFilteredCheckoutUpsellsUseCaseProvider) {
    return new UpsellRouterViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getFilteredCheckoutUpsellsUseCaseProvider);
  }

  public static UpsellRouterViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetFilteredCheckoutUpsellsUseCase getFilteredCheckoutUpsellsUseCase) {
    return new UpsellRouterViewModel(mviConfig, savedStateHandle, getFilteredCheckoutUpsellsUseCase);
  }
}
