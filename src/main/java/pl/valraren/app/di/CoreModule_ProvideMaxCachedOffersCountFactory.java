/*
 * Exposes the int from CoreModule.INSTANCE.provideMaxCachedOffersCount as a named Integer binding.
 * get boxes the value, and create returns a single shared stateless factory.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CoreModule_ProvideMaxCachedOffersCountFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideMaxCachedOffersCount();
  }

  public static CoreModule_ProvideMaxCachedOffersCountFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the primitive so direct callers avoid boxing. An int cannot be null, so no null check
   * is needed.
   */
  public static int provideMaxCachedOffersCount() {
    return CoreModule.INSTANCE.provideMaxCachedOffersCount();
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideMaxCachedOffersCountFactory INSTANCE = new CoreModule_ProvideMaxCachedOffersCountFactory();
  }
}
