/*
 * Dagger factory producing FetchReservationPaymentUseCase from a FeatureComponentManager via
 * ReservationDetailsModule's shared INSTANCE. get resolves a manager from the stored Provider and
 * delegates to the static provide method, which is also usable on its own when a manager is
 * already at hand. No result is stored, so each get call invokes the module method once more.
 */
package pl.valraren.feature.reservation.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.payment.FetchReservationPaymentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationDetailsModule_ProvideFetchReservationPaymentUseCaseFactory implements Factory<FetchReservationPaymentUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationDetailsModule_ProvideFetchReservationPaymentUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public FetchReservationPaymentUseCase get() {
    return provideFetchReservationPaymentUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationDetailsModule_ProvideFetchReservationPaymentUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationDetailsModule_ProvideFetchReservationPaymentUseCaseFactory(featureComponentManagerProvider);
  }

  public static FetchReservationPaymentUseCase provideFetchReservationPaymentUseCase(
      FeatureComponentManager manager) {
    // A null returned by the module method makes checkNotNullFromProvides throw a
    // NullPointerException here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ReservationDetailsModule.INSTANCE.provideFetchReservationPaymentUseCase(manager));
  }
}
