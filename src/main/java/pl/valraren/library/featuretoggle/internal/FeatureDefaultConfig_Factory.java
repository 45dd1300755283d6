/*
 * Factory that builds FeatureDefaultConfig, which has no dependencies. get makes a new config
 * object on each call, and create always hands back the same factory.
 */
package pl.valraren.library.featuretoggle.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureDefaultConfig_Factory implements Factory<FeatureDefaultConfig> {
  @Override
  public FeatureDefaultConfig get() {
    return newInstance();
  }

  public static FeatureDefaultConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureDefaultConfig newInstance() {
    return new FeatureDefaultConfig();
  }

  /**
   * The holder class creates that single factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final FeatureDefaultConfig_Factory INSTANCE = new FeatureDefaultConfig_Factory();
  }
}
