/*
 * Dagger factory for GetReservationFlightUseCase, which it obtains from ReservationDetailsModule
 * using a FeatureComponentManager. get asks the stored Provider for a manager on each call and
 * passes it to the static provide method, also callable directly with a manager. No instance is
 * kept here, so each get calls the module method anew.
 */
package pl.valraren.feature.reservation.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.flight.GetReservationFlightUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationDetailsModule_ProvideGetReservationFlightUseCaseFactory implements Factory<GetReservationFlightUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationDetailsModule_ProvideGetReservationFlightUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetReservationFlightUseCase get() {
    return provideGetReservationFlightUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationDetailsModule_ProvideGetReservationFlightUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationDetailsModule_ProvideGetReservationFlightUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetReservationFlightUseCase provideGetReservationFlightUseCase(
      FeatureComponentManager manager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(ReservationDetailsModule.INSTANCE.provideGetReservationFlightUseCase(manager));
  }
}
