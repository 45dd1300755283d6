/*
 * Supplies FetchReservationListUseCase to Dagger through a method named
 * provideGetReservationListUseCase. get() resolves a FeatureComponentManager from its provider and
 * passes it to the static method, which asks ReservationListModule.INSTANCE for the use case and
 * checks the result before returning it.
 */
package pl.valraren.feature.reservation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.main.FetchReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationListModule_ProvideGetReservationListUseCaseFactory implements Factory<FetchReservationListUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationListModule_ProvideGetReservationListUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public FetchReservationListUseCase get() {
    // Each call resolves the manager anew, so the use case is fetched only when something requests
    // it.
    return provideGetReservationListUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationListModule_ProvideGetReservationListUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationListModule_ProvideGetReservationListUseCaseFactory(featureComponentManagerProvider);
  }

  public static FetchReservationListUseCase provideGetReservationListUseCase(
      FeatureComponentManager featureComponentManager) {
    // If the module returns null, checkNotNullFromProvides throws here, so consumers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(ReservationListModule.INSTANCE.provideGetReservationListUseCase(featureComponentManager));
  }
}
