/*
 * Builds CheckoutLaunchViewModel for dependency injection from an MVI configuration, a
 * SavedStateHandle, and use cases that start the checkout flow and fetch the checkout summary. get
 * resolves the four stored providers and forwards the values to newInstance, which calls the view
 * model constructor.
 */
package pl.valraren.feature.checkout.launch;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.StartCheckoutFlowUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutLaunchViewModel_Factory implements Factory<CheckoutLaunchViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other inputs, so the view model gets
   * whatever handle that provider yields at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StartCheckoutFlowUseCase> startCheckoutFlowUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  public CheckoutLaunchViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StartCheckoutFlowUseCase> startCheckoutFlowUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.startCheckoutFlowUseCaseProvider = startCheckoutFlowUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
  }

  @Override
  public CheckoutLaunchViewModel get() {
    // Resolves each provider once per call, in constructor order. Because newInstance uses new,
    // every call produces a separate view model.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), startCheckoutFlowUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get());
  }

  public static CheckoutLaunchViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StartCheckoutFlowUseCase> startCheckoutFlowUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider) {
    return new CheckoutLaunchViewModel_Factory(mviConfigProvider, savedStateHandleProvider, startCheckoutFlowUseCaseProvider, getCheckoutSummaryUseCaseProvider);
  }

  /**
   * Builds the view model straight from instances. get delegates here, so this is the only place
   * in this class where the constructor is invoked.
   */
  public static CheckoutLaunchViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, StartCheckoutFlowUseCase startCheckoutFlowUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase) {
    return new CheckoutLaunchViewModel(mviConfig, savedStateHandle, startCheckoutFlowUseCase, getCheckoutSummaryUseCase);
  }
}
