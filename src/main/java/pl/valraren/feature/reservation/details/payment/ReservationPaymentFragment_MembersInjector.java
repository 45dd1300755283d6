/*
 * Fills the navigation field of a ReservationPaymentFragment. The injector keeps one provider;
 * injectMembers asks it for a ReservationPaymentNavigation and passes that value to the static
 * injectNavigation, which writes the field.
 */
package pl.valraren.feature.reservation.details.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.payment.navigation.ReservationPaymentNavigation;

@QualifierMetadata
@DaggerGenerated
public final class ReservationPaymentFragment_MembersInjector implements MembersInjector<ReservationPaymentFragment> {
  private final Provider<ReservationPaymentNavigation> navigationProvider;

  public ReservationPaymentFragment_MembersInjector(
      Provider<ReservationPaymentNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationPaymentFragment> create(
      Provider<ReservationPaymentNavigation> navigationProvider) {
    return new ReservationPaymentFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationPaymentFragment instance) {
    // A value is requested from the provider on every call, so injecting the same fragment twice
    // asks for the navigation twice.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.payment.ReservationPaymentFragment.navigation")
  public static void injectNavigation(ReservationPaymentFragment instance,
      ReservationPaymentNavigation navigation) {
    // Direct field assignment requires navigation to be reachable from this package, so the
    // fragment cannot declare it private.
    instance.navigation = navigation;
  }
}
