/*
 * Builds PushNotificationAnalytics objects that each get one PaymentFlowView, taken from a
 * provider. The stored provider is asked each time get() runs, and the value is passed on to
 * newInstance.
 */
package pl.valraren.app.notification;

import com.syveza.tui.analytics.PaymentFlowView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationAnalytics_Factory implements Factory<PushNotificationAnalytics> {
  /**
   * A new PaymentFlowView is requested on every get(), so two analytics objects share a view only
   * if this provider returns the same one each time.
   */
  private final Provider<PaymentFlowView> analyticsProvider;

  public PushNotificationAnalytics_Factory(Provider<PaymentFlowView> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PushNotificationAnalytics_Factory create(
      Provider<PaymentFlowView> analyticsProvider) {
    return new PushNotificationAnalytics_Factory(analyticsProvider);
  }

  public static PushNotificationAnalytics newInstance(PaymentFlowView analytics) {
    return new PushNotificationAnalytics(analytics);
  }
}
