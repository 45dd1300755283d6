/*
 * Dagger factory for KeyModule's key-set entry; get() and the static provide() both forward to
 * KeyModule.provide(), with get() returning its true result boxed as a Boolean.
 */
package pl.valraren.feature.reservation.list.canceled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CanceledReservationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CanceledReservationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() hands out one shared instance from InstanceHolder,
    // which the class-loading rules build lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CanceledReservationListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CanceledReservationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CanceledReservationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
