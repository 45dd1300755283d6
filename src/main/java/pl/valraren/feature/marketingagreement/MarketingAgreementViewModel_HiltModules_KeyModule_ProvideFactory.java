/*
 * Supplies the key-set entry for MarketingAgreementViewModel as a Boolean. get() and the static
 * provide() both delegate to KeyModule.provide(), which returns true. Since the factory holds no
 * state, create() hands out one shared instance.
 */
package pl.valraren.feature.marketingagreement;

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
public final class MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketingAgreementViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on the first access to INSTANCE, so the instance is built only
  // when create() first runs. JVM class initialisation makes that happen once, even across
  // threads.
  private static final class InstanceHolder {
    private static final MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
