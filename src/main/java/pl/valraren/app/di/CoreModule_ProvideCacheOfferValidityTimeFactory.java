/*
 * Exposes the long from CoreModule.INSTANCE.provideCacheOfferValidityTime as a named Long binding.
 * get boxes the primitive, and create returns one shared stateless factory.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CoreModule_ProvideCacheOfferValidityTimeFactory implements Factory<Long> {
  @Override
  public Long get() {
    return provideCacheOfferValidityTime();
  }

  public static CoreModule_ProvideCacheOfferValidityTimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the primitive so direct callers avoid boxing. No null check is needed because a long
   * cannot be null.
   */
  public static long provideCacheOfferValidityTime() {
    return CoreModule.INSTANCE.provideCacheOfferValidityTime();
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideCacheOfferValidityTimeFactory INSTANCE = new CoreModule_ProvideCacheOfferValidityTimeFactory();
  }
}
