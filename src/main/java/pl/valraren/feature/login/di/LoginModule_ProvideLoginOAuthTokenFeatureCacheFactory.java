/*
 * Provides the LoginOAuthTokenFeatureCache bound under the LoginFeature qualifier named in
 * QualifierMetadata, so injection sites must carry that qualifier to receive it. get() resolves a
 * FeatureComponentManager from its provider and passes it to
 * LoginModule.INSTANCE.provideLoginOAuthTokenFeatureCache through the static helper.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache;

@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.login.di.LoginFeature")
@DaggerGenerated
public final class LoginModule_ProvideLoginOAuthTokenFeatureCacheFactory implements Factory<LoginOAuthTokenFeatureCache> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideLoginOAuthTokenFeatureCacheFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public LoginOAuthTokenFeatureCache get() {
    // No instance is cached in this class; whether repeated calls share one cache depends on what
    // the module method returns for the manager.
    return provideLoginOAuthTokenFeatureCache(featureComponentManagerProvider.get());
  }

  public static LoginModule_ProvideLoginOAuthTokenFeatureCacheFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideLoginOAuthTokenFeatureCacheFactory(featureComponentManagerProvider);
  }

  public static LoginOAuthTokenFeatureCache provideLoginOAuthTokenFeatureCache(
      FeatureComponentManager featureComponentManager) {
    // Fails with an exception if the module yields null rather than returning it.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginOAuthTokenFeatureCache(featureComponentManager));
  }
}
