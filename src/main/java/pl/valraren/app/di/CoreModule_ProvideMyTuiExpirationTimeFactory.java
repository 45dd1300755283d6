/*
 * Yields the named expiration time as a Long. get resolves the Boolean debug flag and forwards it
 * to CoreModule.INSTANCE.provideMyTuiExpirationTime, which picks the value from that flag.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CoreModule_ProvideMyTuiExpirationTimeFactory implements Factory<Long> {
  private final Provider<Boolean> isDebugProvider;

  public CoreModule_ProvideMyTuiExpirationTimeFactory(Provider<Boolean> isDebugProvider) {
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public Long get() {
    // The Boolean is unboxed into the boolean parameter, so a null flag throws
    // NullPointerException. The returned long is boxed again for get.
    return provideMyTuiExpirationTime(isDebugProvider.get());
  }

  public static CoreModule_ProvideMyTuiExpirationTimeFactory create(
      Provider<Boolean> isDebugProvider) {
    return new CoreModule_ProvideMyTuiExpirationTimeFactory(isDebugProvider);
  }

  /**
   * A primitive long cannot be null, so no null check wraps this call.
   */
  public static long provideMyTuiExpirationTime(boolean isDebug) {
    return CoreModule.INSTANCE.provideMyTuiExpirationTime(isDebug);
  }
}
