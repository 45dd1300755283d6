/*
 * Members injector for LegacyReservationDetailsViewModel that holds no providers; its only work is
 * calling BaseMyTuiViewModel_MembersInjector.injectInitNetworkObserver, the same step the
 * view-model factory applies after construction.
 */
package pl.valraren.app.ui.reservationdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import pl.valraren.app.base.BaseMyTuiViewModel_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LegacyReservationDetailsViewModel_MembersInjector implements MembersInjector<LegacyReservationDetailsViewModel> {
  public LegacyReservationDetailsViewModel_MembersInjector() {
  }

  public static MembersInjector<LegacyReservationDetailsViewModel> create() {
    return new LegacyReservationDetailsViewModel_MembersInjector();
  }

  @Override
  public void injectMembers(LegacyReservationDetailsViewModel instance) {
    // Takes no dependency value; the call acts on the instance alone.
    BaseMyTuiViewModel_MembersInjector.injectInitNetworkObserver(instance);
  }
}
