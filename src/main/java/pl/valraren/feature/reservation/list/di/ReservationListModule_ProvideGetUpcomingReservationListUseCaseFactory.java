/*
 * Supplies GetUpcomingReservationListUseCase to Dagger. get() resolves a FeatureComponentManager
 * from the stored provider and forwards it to the static provide method, which asks the
 * ReservationListModule.INSTANCE singleton for the use case and checks it is non-null. create()
 * only wraps a provider in a new factory.
 */
package pl.valraren.feature.reservation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetUpcomingReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationListModule_ProvideGetUpcomingReservationListUseCaseFactory implements Factory<GetUpcomingReservationListUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationListModule_ProvideGetUpcomingReservationListUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetUpcomingReservationListUseCase get() {
    // The manager is resolved at each call, not at construction, so the use case is produced only
    // when requested.
    return provideGetUpcomingReservationListUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationListModule_ProvideGetUpcomingReservationListUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationListModule_ProvideGetUpcomingReservationListUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetUpcomingReservationListUseCase provideGetUpcomingReservationListUseCase(
      FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides throws when the module returns null, so the failure surfaces at
    // this binding instead of later in the consumer.
    return Preconditions.checkNotNullFromProvides(ReservationListModule.INSTANCE.provideGetUpcomingReservationListUseCase(featureComponentManager));
  }
}
