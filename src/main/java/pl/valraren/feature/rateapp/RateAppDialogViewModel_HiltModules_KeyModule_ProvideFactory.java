/*
 * Wraps KeyModule.provide as a Factory<Boolean>. create returns one shared instance held in
 * InstanceHolder, and get delegates through the static provide, so every call returns true.
 */
package pl.valraren.feature.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateAppDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateAppDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RateAppDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation of the holder creates the instance on the first create call and sets it
   * up exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final RateAppDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateAppDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
