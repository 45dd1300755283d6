/*
 * Fills the navigation field of a ReservationPaymentWebViewFragment. injectMembers asks its
 * provider for a ReservationPaymentWebViewNavigation on each call and hands it to the static
 * injectNavigation, which writes the field directly. Because the field is written from this
 * package, it cannot be private.
 */
package pl.valraren.feature.reservation.details.payment.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.payment.webview.navigation.ReservationPaymentWebViewNavigation;

@DaggerGenerated
@QualifierMetadata
public final class ReservationPaymentWebViewFragment_MembersInjector implements MembersInjector<ReservationPaymentWebViewFragment> {
  private final Provider<ReservationPaymentWebViewNavigation> navigationProvider;

  public ReservationPaymentWebViewFragment_MembersInjector(
      Provider<ReservationPaymentWebViewNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationPaymentWebViewFragment> create(
      Provider<ReservationPaymentWebViewNavigation> navigationProvider) {
    return new ReservationPaymentWebViewFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationPaymentWebViewFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.payment.webview.ReservationPaymentWebViewFragment.navigation")
  public static void injectNavigation(ReservationPaymentWebViewFragment instance,
      ReservationPaymentWebViewNavigation navigation) {
    // Plain assignment with no null check: whatever the provider returned is stored, and a second
    // call replaces the earlier value.
    instance.navigation = navigation;
  }
}
