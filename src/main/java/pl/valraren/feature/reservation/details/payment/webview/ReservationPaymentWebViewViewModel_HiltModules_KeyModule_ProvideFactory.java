/*
 * Supplies KeyModule's key-set entry as a Boolean. provide forwards to KeyModule.provide, which
 * returns true, and get boxes that result.
 */
package pl.valraren.feature.reservation.details.payment.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReservationPaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationPaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationPaymentWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one stateless instance; class initialization creates it when create is first called
   * and runs only once.
   */
  private static final class InstanceHolder {
    private static final ReservationPaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationPaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
