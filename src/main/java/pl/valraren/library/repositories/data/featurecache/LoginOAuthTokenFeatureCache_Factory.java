/*
 * Supplies LoginOAuthTokenFeatureCache objects to dependency injection: create() returns one
 * shared factory, and every get() on it builds a new cache through newInstance().
 */
package pl.valraren.library.repositories.data.featurecache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("pl.valraren.library.di.feature.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginOAuthTokenFeatureCache_Factory implements Factory<LoginOAuthTokenFeatureCache> {
  @Override
  public LoginOAuthTokenFeatureCache get() {
    return newInstance();
  }

  public static LoginOAuthTokenFeatureCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginOAuthTokenFeatureCache newInstance() {
    return new LoginOAuthTokenFeatureCache();
  }

  /**
   * Loaded only on first access to INSTANCE, so the shared factory is built lazily and only once,
   * with thread safety coming from JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final LoginOAuthTokenFeatureCache_Factory INSTANCE = new LoginOAuthTokenFeatureCache_Factory();
  }
}
