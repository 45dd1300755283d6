/*
 * Produces ReservationPaymentWebViewNavigation objects from a single NavigationWrapper provider.
 * get asks the provider for a wrapper and passes it to newInstance, which calls the constructor;
 * create wraps an existing provider. The factory stores only that provider, so it builds a new
 * navigation object on every get.
 */
package pl.valraren.feature.reservation.details.payment.webview.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class ReservationPaymentWebViewNavigation_Factory implements Factory<ReservationPaymentWebViewNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  public ReservationPaymentWebViewNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
  }

  @Override
  public ReservationPaymentWebViewNavigation get() {
    return newInstance(navigationWrapperProvider.get());
  }

  public static ReservationPaymentWebViewNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    return new ReservationPaymentWebViewNavigation_Factory(navigationWrapperProvider);
  }

  public static ReservationPaymentWebViewNavigation newInstance(
      NavigationWrapper navigationWrapper) {
    return new ReservationPaymentWebViewNavigation(navigationWrapper);
  }
}
