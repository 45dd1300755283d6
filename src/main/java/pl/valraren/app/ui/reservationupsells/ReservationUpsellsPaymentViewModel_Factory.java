/*
 * Supplies ReservationUpsellsPaymentViewModel instances. get() resolves an upsells repository and
 * a SessionChangeFlow from the stored providers and passes them to newInstance, which calls the
 * constructor, so every call returns a new view model. create() only stores the providers, and
 * newInstance accepts ready-made dependencies directly.
 */
package pl.valraren.app.ui.reservationupsells;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.repositories.MyTuiUpsellsRepository;
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationUpsellsPaymentViewModel_Factory implements Factory<ReservationUpsellsPaymentViewModel> {
  /**
   * Stored unresolved and queried again on every get().
   */
  private final Provider<MyTuiUpsellsRepository> upsellsRepositoryProvider;

  private final Provider<SessionChangeFlow> sessionChangeFlowProvider;

  public ReservationUpsellsPaymentViewModel_Factory(
      Provider<MyTuiUpsellsRepository> upsellsRepositoryProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    this.upsellsRepositoryProvider = upsellsRepositoryProvider;
    this.sessionChangeFlowProvider = sessionChangeFlowProvider;
  }

  @Override
  public ReservationUpsellsPaymentViewModel get() {
    // The repository is resolved before the session flow. If either provider throws, no view model
    // is created.
    return newInstance(upsellsRepositoryProvider.get(), sessionChangeFlowProvider.get());
  }

  public static ReservationUpsellsPaymentViewModel_Factory create(
      Provider<MyTuiUpsellsRepository> upsellsRepositoryProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    return new ReservationUpsellsPaymentViewModel_Factory(upsellsRepositoryProvider, sessionChangeFlowProvider);
  }

  /**
   * Argument order matches the constructor: the repository first, then the session change flow.
   */
  public static ReservationUpsellsPaymentViewModel newInstance(
      MyTuiUpsellsRepository upsellsRepository, SessionChangeFlow sessionChangeFlow) {
    return new ReservationUpsellsPaymentViewModel(upsellsRepository, sessionChangeFlow);
  }
}
