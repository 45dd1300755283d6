/*
 * Supplies the Boolean key-set value for ComplaintInitialViewModel by delegating to
 * KeyModule.provide, which returns true. create hands out one shared instance kept in a lazily
 * loaded holder class.
 */
package pl.valraren.feature.complaint.initial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ComplaintInitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComplaintInitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComplaintInitialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so class initialisation
   * builds the instance once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ComplaintInitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintInitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
