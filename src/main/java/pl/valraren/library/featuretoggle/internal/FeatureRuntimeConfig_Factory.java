/*
 * Factory that builds FeatureRuntimeConfig around a Preferences taken from a Provider.
 */
package pl.valraren.library.featuretoggle.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.preferences.Preferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureRuntimeConfig_Factory implements Factory<FeatureRuntimeConfig> {
  private final Provider<Preferences> preferencesProvider;

  public FeatureRuntimeConfig_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeatureRuntimeConfig get() {
    // The provider is asked on every get, so each config receives whatever Preferences the
    // provider hands out at that moment.
    return newInstance(preferencesProvider.get());
  }

  public static FeatureRuntimeConfig_Factory create(Provider<Preferences> preferencesProvider) {
    // Unlike the dependency-free factories, each create makes a new factory around the given
    // provider.
    return new FeatureRuntimeConfig_Factory(preferencesProvider);
  }

  /**
   * Builds a config directly from a Preferences the caller already holds, without going through a
   * provider.
   */
  public static FeatureRuntimeConfig newInstance(Preferences preferences) {
    return new FeatureRuntimeConfig(preferences);
  }
}
