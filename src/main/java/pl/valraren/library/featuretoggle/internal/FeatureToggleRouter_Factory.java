/*
 * Builds FeatureToggleRouter objects from two config providers for Dagger. Dagger calls create
 * once with the providers, then calls get each time a router is needed. get pulls both configs and
 * passes them to newInstance, which can also be called directly with ready objects. The class
 * holds no router, so each get builds a new one.
 */
package pl.valraren.library.featuretoggle.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureToggleRouter_Factory implements Factory<FeatureToggleRouter> {
  private final Provider<FeatureDefaultConfig> defaultConfigProvider;

  private final Provider<FeatureRuntimeConfig> runtimeConfigProvider;

  public FeatureToggleRouter_Factory(Provider<FeatureDefaultConfig> defaultConfigProvider,
      Provider<FeatureRuntimeConfig> runtimeConfigProvider) {
    this.defaultConfigProvider = defaultConfigProvider;
    this.runtimeConfigProvider = runtimeConfigProvider;
  }

  @Override
  public FeatureToggleRouter get() {
    // Arguments are evaluated left to right, so the default config is fetched before the runtime
    // config.
    return newInstance(defaultConfigProvider.get(), runtimeConfigProvider.get());
  }

  public static FeatureToggleRouter_Factory create(
      Provider<FeatureDefaultConfig> defaultConfigProvider,
      Provider<FeatureRuntimeConfig> runtimeConfigProvider) {
    return new FeatureToggleRouter_Factory(defaultConfigProvider, runtimeConfigProvider);
  }

  public static FeatureToggleRouter newInstance(FeatureDefaultConfig defaultConfig,
      FeatureRuntimeConfig runtimeConfig) {
    return new FeatureToggleRouter(defaultConfig, runtimeConfig);
  }
}
