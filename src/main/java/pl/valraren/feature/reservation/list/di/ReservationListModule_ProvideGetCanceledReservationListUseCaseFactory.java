/*
 * Supplies GetCanceledReservationListUseCase to Dagger, the same dependency
 * CanceledReservationListViewModel_Factory needs. get() resolves a FeatureComponentManager from
 * the stored provider and forwards it to the static provide method, which calls
 * ReservationListModule.INSTANCE and verifies the module did not return null.
 */
package pl.valraren.feature.reservation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetCanceledReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationListModule_ProvideGetCanceledReservationListUseCaseFactory implements Factory<GetCanceledReservationListUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationListModule_ProvideGetCanceledReservationListUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetCanceledReservationListUseCase get() {
    // Resolution happens per call, so nothing is looked up while the factory is only being wired
    // together.
    return provideGetCanceledReservationListUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationListModule_ProvideGetCanceledReservationListUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationListModule_ProvideGetCanceledReservationListUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetCanceledReservationListUseCase provideGetCanceledReservationListUseCase(
      FeatureComponentManager featureComponentManager) {
    // A null from the module raises an exception inside checkNotNullFromProvides, stopping the
    // view model from being built with a missing use case.
    return Preconditions.checkNotNullFromProvides(ReservationListModule.INSTANCE.provideGetCanceledReservationListUseCase(featureComponentManager));
  }
}
