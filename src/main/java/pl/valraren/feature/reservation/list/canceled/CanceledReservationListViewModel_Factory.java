/*
 * Builds CanceledReservationListViewModel for Dagger from three dependencies: an MviConfig, the
 * use case that loads canceled reservations, and the list mapper. The factory keeps one provider
 * per dependency, resolves all three in get() and hands them to newInstance, which calls the view
 * model constructor with the same argument order. create() and the public constructor both just
 * store the providers, so no dependency is looked up until a view model is requested.
 */
package pl.valraren.feature.reservation.list.canceled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetCanceledReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CanceledReservationListViewModel_Factory implements Factory<CanceledReservationListViewModel> {
  /**
   * Providers are held instead of resolved values so each dependency is looked up lazily, only at
   * the moment get() is called.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetCanceledReservationListUseCase> getCanceledReservationListUseCaseProvider;

  private final Provider<CanceledReservationListMapper> canceledReservationListMapperProvider;

  public CanceledReservationListViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetCanceledReservationListUseCase> getCanceledReservationListUseCaseProvider,
      Provider<CanceledReservationListMapper> canceledReservationListMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getCanceledReservationListUseCaseProvider = getCanceledReservationListUseCaseProvider;
    this.canceledReservationListMapperProvider = canceledReservationListMapperProvider;
  }

  @Override
  public CanceledReservationListViewModel get() {
    // Resolution order is config, use case, then mapper, matching the constructor's parameter
    // order; every call returns a fresh view model rather than a cached one.
    return newInstance(mviConfigProvider.get(), getCanceledReservationListUseCaseProvider.get(), canceledReservationListMapperProvider.get());
  }

  public static CanceledReservationListViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetCanceledReservationListUseCase> getCanceledReservationListUseCaseProvider,
      Provider<CanceledReservationListMapper> canceledReservationListMapperProvider) {
    return new CanceledReservationListViewModel_Factory(mviConfigProvider, getCanceledReservationListUseCaseProvider, canceledReservationListMapperProvider);
  }

  public static CanceledReservationListViewModel newInstance(MviConfig mviConfig,
      GetCanceledReservationListUseCase getCanceledReservationListUseCase,
      CanceledReservationListMapper canceledReservationListMapper) {
    return new CanceledReservationListViewModel(mviConfig, getCanceledReservationListUseCase, canceledReservationListMapper);
  }
}
