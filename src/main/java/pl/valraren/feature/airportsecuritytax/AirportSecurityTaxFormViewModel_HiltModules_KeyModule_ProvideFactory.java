/*
 * Wraps KeyModule.provide() as a Factory of Boolean so the graph can read the key-set marker.
 * Every create() call returns the one shared instance.
 */
package pl.valraren.feature.airportsecuritytax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AirportSecurityTaxFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AirportSecurityTaxFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AirportSecurityTaxFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: INSTANCE is built on the first access through create(), and JVM class
   * initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AirportSecurityTaxFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirportSecurityTaxFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
