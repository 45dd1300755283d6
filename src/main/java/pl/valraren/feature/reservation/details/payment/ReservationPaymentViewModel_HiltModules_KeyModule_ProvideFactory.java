/*
 * Supplies the Boolean entry for ReservationPaymentViewModel in the Hilt view model key set by
 * delegating to KeyModule.provide().
 */
package pl.valraren.feature.reservation.details.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReservationPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean returned by provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static ReservationPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single factory is created lazily and
    // every create() call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReservationPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
