/*
 * Supplies ReservationAnalytics objects to the dependency graph. get takes an Analytics from the
 * stored provider and hands it to newInstance, which builds a new ReservationAnalytics on every
 * call, so nothing is cached here; create and the constructor only store the provider.
 */
package com.syveza.tui.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTrackerFactory implements Factory<ReservationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AnalyticsTrackerFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<Analytics> analyticsProvider) {
    return new AnalyticsTrackerFactory(analyticsProvider);
  }

  public static ReservationAnalytics newInstance(Analytics analytics) {
    return new ReservationAnalytics(analytics);
  }

  @Override
  public ReservationAnalytics get() {
    // The provider is asked again on each get, so whether the same Analytics is reused depends on
    // how it is bound.
    return newInstance(analyticsProvider.get());
  }
}
