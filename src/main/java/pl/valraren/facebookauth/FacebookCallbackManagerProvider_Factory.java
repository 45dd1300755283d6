/*
 * Dagger factory for FacebookCallbackManagerProvider, whose constructor takes no arguments, so one
 * shared factory instance serves every request.
 */
package pl.valraren.facebookauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class FacebookCallbackManagerProvider_Factory implements Factory<FacebookCallbackManagerProvider> {
  @Override
  public FacebookCallbackManagerProvider get() {
    // Each get builds a new provider; keeping one instance is left to the scoped component that
    // uses this factory.
    return newInstance();
  }

  public static FacebookCallbackManagerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookCallbackManagerProvider newInstance() {
    return new FacebookCallbackManagerProvider();
  }

  private static final class InstanceHolder {
    private static final FacebookCallbackManagerProvider_Factory INSTANCE = new FacebookCallbackManagerProvider_Factory();
  }
}
