/*
 * Supplies the LoginFeature-qualified LoginPasswordFeatureCache, reading a FeatureComponentManager
 * from its provider on each get() and handing it to
 * LoginModule.INSTANCE.provideLoginPasswordFeatureCache. The static provide method can also be
 * called directly by code that already has the manager, bypassing the provider.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache;

@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.login.di.LoginFeature")
@DaggerGenerated
public final class LoginModule_ProvideLoginPasswordFeatureCacheFactory implements Factory<LoginPasswordFeatureCache> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideLoginPasswordFeatureCacheFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public LoginPasswordFeatureCache get() {
    return provideLoginPasswordFeatureCache(featureComponentManagerProvider.get());
  }

  /**
   * Only stores the provider; the manager and cache are not touched until get() runs.
   */
  public static LoginModule_ProvideLoginPasswordFeatureCacheFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideLoginPasswordFeatureCacheFactory(featureComponentManagerProvider);
  }

  public static LoginPasswordFeatureCache provideLoginPasswordFeatureCache(
      FeatureComponentManager featureComponentManager) {
    // A null from the module triggers an exception here, so consumers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginPasswordFeatureCache(featureComponentManager));
  }
}
