/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean for the HiltViewModelMap.KeySet
 * entry. It has no dependencies and no state, so one shared instance serves every caller. create()
 * returns that instance from a nested holder class.
 */
package pl.valraren.feature.reservation.details.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationTravelDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates through the static provide so the module method stays the single source of the
    // value.
    return provide();
  }

  public static ReservationTravelDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationTravelDocumentsViewModel_HiltModules.KeyModule.provide();
  }

  // This is the holder idiom. The JVM creates INSTANCE when InstanceHolder is first loaded, which
  // is on the first create() call, and class initialisation makes that creation thread-safe
  // without explicit locking.
  private static final class InstanceHolder {
    private static final ReservationTravelDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationTravelDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
