/*
 * Supplies KeyModule's boolean to Dagger under the HiltViewModelMap.KeySet qualifier. The factory
 * holds no state, so create hands out one shared instance from InstanceHolder.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection;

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
    "KotlinInternalInJava"
})
public final class SpecialRequestsSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpecialRequestsSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpecialRequestsSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the instance until create first touches it, and the JVM's
     * class-initialization rules make that happen once.
     */
    private static final SpecialRequestsSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialRequestsSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
