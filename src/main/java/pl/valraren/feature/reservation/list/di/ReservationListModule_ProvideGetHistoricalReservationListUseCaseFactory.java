/*
 * Supplies GetHistoricalReservationListUseCase to Dagger. The factory stores a provider for
 * FeatureComponentManager; get() resolves it and calls the static provide method, which asks
 * ReservationListModule.INSTANCE for the use case and checks it is non-null. create() and the
 * constructor only store the provider.
 */
package pl.valraren.feature.reservation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetHistoricalReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationListModule_ProvideGetHistoricalReservationListUseCaseFactory implements Factory<GetHistoricalReservationListUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationListModule_ProvideGetHistoricalReservationListUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetHistoricalReservationListUseCase get() {
    // The manager is requested from its provider at each call, so the use case is produced on
    // demand rather than when the factory is built.
    return provideGetHistoricalReservationListUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationListModule_ProvideGetHistoricalReservationListUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationListModule_ProvideGetHistoricalReservationListUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetHistoricalReservationListUseCase provideGetHistoricalReservationListUseCase(
      FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides fails fast with an exception if the module returns null; otherwise
    // the same object is returned to the caller.
    return Preconditions.checkNotNullFromProvides(ReservationListModule.INSTANCE.provideGetHistoricalReservationListUseCase(featureComponentManager));
  }
}
