/*
 * Builds AddReservationViewModel instances for the dependency graph from three providers: the MVI
 * configuration, the add-reservation use case and the selected-market-type use case. get resolves
 * each provider and delegates to newInstance. create builds the factory from providers.
 * newInstance builds a view model directly from dependencies that are already resolved.
 */
package pl.valraren.feature.reservation.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.add.AddReservationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddReservationViewModel_Factory implements Factory<AddReservationViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<AddReservationUseCase> addReservationUseCaseProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  public AddReservationViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<AddReservationUseCase> addReservationUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.addReservationUseCaseProvider = addReservationUseCaseProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
  }

  @Override
  public AddReservationViewModel get() {
    // Every call pulls from all three providers and constructs a new view model, with nothing
    // cached here. The argument order must match the view model's constructor.
    return newInstance(mviConfigProvider.get(), addReservationUseCaseProvider.get(), getSelectedMarketTypeUseCaseProvider.get());
  }

  public static AddReservationViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<AddReservationUseCase> addReservationUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    return new AddReservationViewModel_Factory(mviConfigProvider, addReservationUseCaseProvider, getSelectedMarketTypeUseCaseProvider);
  }

  public static AddReservationViewModel newInstance(MviConfig mviConfig,
      AddReservationUseCase addReservationUseCase,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase) {
    // Skips the providers entirely and passes the given dependencies straight to the constructor.
    return new AddReservationViewModel(mviConfig, addReservationUseCase, getSelectedMarketTypeUseCase);
  }
}
