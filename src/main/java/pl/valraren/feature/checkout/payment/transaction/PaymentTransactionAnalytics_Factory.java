/*
 * Produces PaymentTransactionAnalytics objects: each get call resolves the Analytics provider and
 * then the two event providers, in that order, and passes them through newInstance to the
 * analytics constructor.
 */
package pl.valraren.feature.checkout.payment.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.checkout.common.analytics.PaymentEventProvider;
import pl.valraren.feature.checkout.common.analytics.ProductItemEventsProvider;
import pl.valraren.library.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTransactionAnalytics_Factory implements Factory<PaymentTransactionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite the name, this field and productItemEventsProvider hold Dagger Providers wrapping the
   * event-provider types, not those types themselves; calling get on them yields the instance.
   */
  private final Provider<PaymentEventProvider> paymentEventProvider;

  private final Provider<ProductItemEventsProvider> productItemEventsProvider;

  public PaymentTransactionAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<PaymentEventProvider> paymentEventProvider,
      Provider<ProductItemEventsProvider> productItemEventsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.paymentEventProvider = paymentEventProvider;
    this.productItemEventsProvider = productItemEventsProvider;
  }

  @Override
  public PaymentTransactionAnalytics get() {
    // A new PaymentTransactionAnalytics is built on each call, and this factory keeps no reference
    // to it.
    return newInstance(analyticsProvider.get(), paymentEventProvider.get(), productItemEventsProvider.get());
  }

  public static PaymentTransactionAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<PaymentEventProvider> paymentEventProvider,
      Provider<ProductItemEventsProvider> productItemEventsProvider) {
    return new PaymentTransactionAnalytics_Factory(analyticsProvider, paymentEventProvider, productItemEventsProvider);
  }

  public static PaymentTransactionAnalytics newInstance(Analytics analytics,
      PaymentEventProvider paymentEventProvider,
      ProductItemEventsProvider productItemEventsProvider) {
    return new PaymentTransactionAnalytics(analytics, paymentEventProvider, productItemEventsProvider);
  }
}
