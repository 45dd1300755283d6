/*
 * Supplies LoginPasswordFeatureCache objects to dependency injection; get() keeps nothing between
 * calls, so two calls yield two separate caches.
 */
package pl.valraren.library.repositories.data.featurecache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("pl.valraren.library.di.feature.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginPasswordFeatureCache_Factory implements Factory<LoginPasswordFeatureCache> {
  @Override
  public LoginPasswordFeatureCache get() {
    return newInstance();
  }

  public static LoginPasswordFeatureCache_Factory create() {
    // Returns the same factory on every call; the holder class puts off building it until the
    // first call.
    return InstanceHolder.INSTANCE;
  }

  public static LoginPasswordFeatureCache newInstance() {
    return new LoginPasswordFeatureCache();
  }

  private static final class InstanceHolder {
    private static final LoginPasswordFeatureCache_Factory INSTANCE = new LoginPasswordFeatureCache_Factory();
  }
}
