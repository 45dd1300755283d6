/*
 * Supplies an AppEventsLogger by reading the application Context from its provider and passing it
 * to provideFacebookEventLogger on the shared AnalyticsModule instance. The result goes through
 * Dagger's provides null check. A null return from the module therefore makes get throw instead of
 * injecting null.
 */
package pl.valraren.library.analytics.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because the binding has no scope, each get call asks the module for a logger again. The
 * qualifier requires the Context binding to be the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_ProvideFacebookEventLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFacebookEventLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideFacebookEventLogger(contextProvider.get());
  }

  public static AnalyticsModule_ProvideFacebookEventLoggerFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFacebookEventLoggerFactory(contextProvider);
  }

  public static AppEventsLogger provideFacebookEventLogger(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFacebookEventLogger(context));
  }
}
