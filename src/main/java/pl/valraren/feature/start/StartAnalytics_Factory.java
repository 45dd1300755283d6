/*
 * Supplies StartAnalytics instances: each get() call takes one Analytics value from the stored
 * provider and passes it through newInstance to the constructor.
 */
package pl.valraren.feature.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.analytics.Analytics;

/**
 * The binding is unscoped, so every get() call creates another StartAnalytics around whatever
 * Analytics the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartAnalytics_Factory implements Factory<StartAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StartAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static StartAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StartAnalytics_Factory(analyticsProvider);
  }

  public static StartAnalytics newInstance(Analytics analytics) {
    return new StartAnalytics(analytics);
  }
}
