/*
 * Dagger factory that supplies FetchReservationDetailsUseCase by passing a FeatureComponentManager
 * to ReservationDetailsModule's provider method. get takes a manager from the injected Provider on
 * each call and hands it to the static provide method, which callers that already hold a manager
 * can also use directly. Nothing is cached here, so every get reaches the module method again.
 */
package pl.valraren.feature.reservation.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationDetailsModule_ProvideFetchReservationDetailsUseCaseFactory implements Factory<FetchReservationDetailsUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationDetailsModule_ProvideFetchReservationDetailsUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public FetchReservationDetailsUseCase get() {
    return provideFetchReservationDetailsUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationDetailsModule_ProvideFetchReservationDetailsUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationDetailsModule_ProvideFetchReservationDetailsUseCaseFactory(featureComponentManagerProvider);
  }

  public static FetchReservationDetailsUseCase provideFetchReservationDetailsUseCase(
      FeatureComponentManager manager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null use case.
    return Preconditions.checkNotNullFromProvides(ReservationDetailsModule.INSTANCE.provideFetchReservationDetailsUseCase(manager));
  }
}
