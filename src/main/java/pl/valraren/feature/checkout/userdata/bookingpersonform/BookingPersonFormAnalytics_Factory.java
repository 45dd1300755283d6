/*
 * Supplies BookingPersonFormAnalytics with its three dependencies: the Analytics service, a
 * PaymentEventProvider and a ProductItemEventsProvider. get resolves all three providers and
 * passes them to newInstance, which calls the analytics constructor in the same order.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.checkout.common.analytics.PaymentEventProvider;
import pl.valraren.feature.checkout.common.analytics.ProductItemEventsProvider;
import pl.valraren.library.analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookingPersonFormAnalytics_Factory implements Factory<BookingPersonFormAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this field holds a javax.inject Provider that wraps a PaymentEventProvider,
   * and calling get on it returns the event provider itself. The same holds for
   * productItemEventsProvider below.
   */
  private final Provider<PaymentEventProvider> paymentEventProvider;

  private final Provider<ProductItemEventsProvider> productItemEventsProvider;

  public BookingPersonFormAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<PaymentEventProvider> paymentEventProvider,
      Provider<ProductItemEventsProvider> productItemEventsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.paymentEventProvider = paymentEventProvider;
    this.productItemEventsProvider = productItemEventsProvider;
  }

  @Override
  public BookingPersonFormAnalytics get() {
    // Every call builds a new analytics object. BookingPersonFormViewModel_Factory receives this
    // type through its own provider, so the analytics object's lifetime there follows that
    // binding.
    return newInstance(analyticsProvider.get(), paymentEventProvider.get(), productItemEventsProvider.get());
  }

  public static BookingPersonFormAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<PaymentEventProvider> paymentEventProvider,
      Provider<ProductItemEventsProvider> productItemEventsProvider) {
    return new BookingPersonFormAnalytics_Factory(analyticsProvider, paymentEventProvider, productItemEventsProvider);
  }

  public static BookingPersonFormAnalytics newInstance(Analytics analytics,
      PaymentEventProvider paymentEventProvider,
      ProductItemEventsProvider productItemEventsProvider) {
    // Argument order matches the parameter list exactly; reordering the constructor means updating
    // this call, get and create together.
    return new BookingPersonFormAnalytics(analytics, paymentEventProvider, productItemEventsProvider);
  }
}
