/*
 * Creates an ExpirationTimer from a TimeProvider and a long expiration time. Both are resolved
 * from providers on each get and passed to CoreModule.INSTANCE.provideMyTuIExpirationTimer. The
 * scope metadata is empty, and the factory keeps no result, so each get asks the module again.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.time.ExpirationTimer;
import pl.valraren.app.core.time.TimeProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreModule_ProvideMyTuIExpirationTimerFactory implements Factory<ExpirationTimer> {
  private final Provider<TimeProvider> timeProvider;

  private final Provider<Long> myTuiExpirationTimeProvider;

  public CoreModule_ProvideMyTuIExpirationTimerFactory(Provider<TimeProvider> timeProvider,
      Provider<Long> myTuiExpirationTimeProvider) {
    this.timeProvider = timeProvider;
    this.myTuiExpirationTimeProvider = myTuiExpirationTimeProvider;
  }

  @Override
  public ExpirationTimer get() {
    // The Long from the provider is unboxed into the long parameter, so a null Long would throw
    // NullPointerException here.
    return provideMyTuIExpirationTimer(timeProvider.get(), myTuiExpirationTimeProvider.get());
  }

  public static CoreModule_ProvideMyTuIExpirationTimerFactory create(
      Provider<TimeProvider> timeProvider, Provider<Long> myTuiExpirationTimeProvider) {
    return new CoreModule_ProvideMyTuIExpirationTimerFactory(timeProvider, myTuiExpirationTimeProvider);
  }

  public static ExpirationTimer provideMyTuIExpirationTimer(TimeProvider timeProvider,
      long myTuiExpirationTime) {
    // Fails fast if the module returns null, so injected ExpirationTimer references are never
    // null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideMyTuIExpirationTimer(timeProvider, myTuiExpirationTime));
  }
}
