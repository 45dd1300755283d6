/*
 * Dagger factory for FetchReservationFlightsUseCase, built from a FeatureComponentManager through
 * ReservationDetailsModule. Each get asks the injected Provider for a manager and forwards it to
 * the static provide method, which the generated component may also call directly with a manager
 * it already holds. The factory keeps no instance of its own, so every request goes back to the
 * module method.
 */
package pl.valraren.feature.reservation.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.flight.FetchReservationFlightsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationDetailsModule_ProvideFetchReservationFlightsUseCaseFactory implements Factory<FetchReservationFlightsUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationDetailsModule_ProvideFetchReservationFlightsUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public FetchReservationFlightsUseCase get() {
    return provideFetchReservationFlightsUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationDetailsModule_ProvideFetchReservationFlightsUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationDetailsModule_ProvideFetchReservationFlightsUseCaseFactory(featureComponentManagerProvider);
  }

  public static FetchReservationFlightsUseCase provideFetchReservationFlightsUseCase(
      FeatureComponentManager manager) {
    // The module method's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null rather than handing null to consumers.
    return Preconditions.checkNotNullFromProvides(ReservationDetailsModule.INSTANCE.provideFetchReservationFlightsUseCase(manager));
  }
}
