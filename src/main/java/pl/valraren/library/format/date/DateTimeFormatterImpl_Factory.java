/*
 * Supplies DateTimeFormatterImpl instances for Dagger from a Context and a Clock. create stores
 * the two providers, and each get resolves them and hands the results to newInstance, which calls
 * the constructor directly. The annotation records that the Context dependency carries Hilt's
 * ApplicationContext qualifier. No scope is recorded and nothing is cached, so every get yields a
 * fresh formatter.
 */
package pl.valraren.library.format.date;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.datetime.Clock;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DateTimeFormatterImpl_Factory implements Factory<DateTimeFormatterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public DateTimeFormatterImpl_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DateTimeFormatterImpl get() {
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static DateTimeFormatterImpl_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new DateTimeFormatterImpl_Factory(contextProvider, clockProvider);
  }

  public static DateTimeFormatterImpl newInstance(Context context, Clock clock) {
    return new DateTimeFormatterImpl(context, clock);
  }
}
