/*
 * Dagger factory that yields FetchReservationTravelDocumentsUseCase by giving a
 * FeatureComponentManager to ReservationDetailsModule's provider method. get fetches a manager
 * from the Provider passed at construction and forwards it to the static provide method, which
 * callers holding a manager may call without the factory. The factory caches nothing, so repeated
 * get calls each run the module method again.
 */
package pl.valraren.feature.reservation.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.documents.FetchReservationTravelDocumentsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationDetailsModule_ProvideFetchReservationTravelDocumentsUseCaseFactory implements Factory<FetchReservationTravelDocumentsUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationDetailsModule_ProvideFetchReservationTravelDocumentsUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public FetchReservationTravelDocumentsUseCase get() {
    return provideFetchReservationTravelDocumentsUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationDetailsModule_ProvideFetchReservationTravelDocumentsUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationDetailsModule_ProvideFetchReservationTravelDocumentsUseCaseFactory(featureComponentManagerProvider);
  }

  public static FetchReservationTravelDocumentsUseCase provideFetchReservationTravelDocumentsUseCase(
      FeatureComponentManager manager) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so no null use case is ever injected.
    return Preconditions.checkNotNullFromProvides(ReservationDetailsModule.INSTANCE.provideFetchReservationTravelDocumentsUseCase(manager));
  }
}
