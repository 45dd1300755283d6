/*
 * Builds ReservationSummaryAnalytics objects. get() takes an Analytics from the stored provider
 * and passes it to newInstance, which calls the constructor directly, so every get() call returns
 * a new object.
 */
package pl.valraren.app.ui.reservationsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationSummaryAnalytics_Factory implements Factory<ReservationSummaryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ReservationSummaryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReservationSummaryAnalytics get() {
    // The provider is asked again on each call, so whether two analytics objects share one
    // Analytics depends on how that provider is bound.
    return newInstance(analyticsProvider.get());
  }

  public static ReservationSummaryAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ReservationSummaryAnalytics_Factory(analyticsProvider);
  }

  public static ReservationSummaryAnalytics newInstance(Analytics analytics) {
    return new ReservationSummaryAnalytics(analytics);
  }
}
