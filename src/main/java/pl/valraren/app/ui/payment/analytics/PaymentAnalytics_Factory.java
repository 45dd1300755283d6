/*
 * Builds PaymentAnalytics objects from an Analytics provider: get() resolves the provider and
 * hands the result to newInstance, which calls the constructor.
 */
package pl.valraren.app.ui.payment.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentAnalytics_Factory implements Factory<PaymentAnalytics> {
  // Queried once per get() call; the factory keeps no Analytics of its own.
  private final Provider<Analytics> analyticsProvider;

  public PaymentAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PaymentAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PaymentAnalytics_Factory(analyticsProvider);
  }

  // Constructs from an already resolved Analytics, skipping the provider entirely.
  public static PaymentAnalytics newInstance(Analytics analytics) {
    return new PaymentAnalytics(analytics);
  }
}
