/*
 * Supplies ReservationOptionsBottomSheetDialogViewModel instances by resolving an MviConfig and a
 * GetSelectedMarketTypeUseCase from their providers and handing both to the constructor. create()
 * builds the factory from the providers, get() resolves them, and newInstance() does the
 * construction. The scope metadata names no scope, and get() keeps nothing between calls.
 */
package pl.valraren.feature.reservation.list.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationOptionsBottomSheetDialogViewModel_Factory implements Factory<ReservationOptionsBottomSheetDialogViewModel> {
  /**
   * Held as a Provider rather than a value, so the config is looked up only when get() runs.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  public ReservationOptionsBottomSheetDialogViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
  }

  @Override
  public ReservationOptionsBottomSheetDialogViewModel get() {
    // Arguments are resolved left to right, config before use case, and match newInstance's
    // parameter order; swapping them would not compile, since the types differ.
    return newInstance(mviConfigProvider.get(), getSelectedMarketTypeUseCaseProvider.get());
  }

  public static ReservationOptionsBottomSheetDialogViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    return new ReservationOptionsBottomSheetDialogViewModel_Factory(mviConfigProvider, getSelectedMarketTypeUseCaseProvider);
  }

  /**
   * Lets code that already holds the config and use case build the view model without any
   * providers.
   */
  public static ReservationOptionsBottomSheetDialogViewModel newInstance(MviConfig mviConfig,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase) {
    return new ReservationOptionsBottomSheetDialogViewModel(mviConfig, getSelectedMarketTypeUseCase);
  }
}
