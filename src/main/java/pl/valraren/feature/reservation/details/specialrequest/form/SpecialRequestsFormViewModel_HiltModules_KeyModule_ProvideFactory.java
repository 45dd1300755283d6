/*
 * Wraps KeyModule's boolean marker as a Factory. The factory has no state, so create returns one
 * shared instance held in a nested class. The JVM initializes that class lazily on first access.
 * Both get and provide simply return KeyModule.provide(), which is always true.
 */
package pl.valraren.feature.reservation.details.specialrequest.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialRequestsFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpecialRequestsFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpecialRequestsFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpecialRequestsFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialRequestsFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
