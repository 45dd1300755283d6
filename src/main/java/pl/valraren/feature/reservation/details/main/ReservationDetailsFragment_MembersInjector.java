/*
 * Sets the navigation field on an already built ReservationDetailsFragment, using a value drawn
 * from a Provider given at construction. injectMembers fetches the value and delegates to
 * injectNavigation, which performs the direct field assignment. injectNavigation is static, so
 * tests or other code can inject a chosen navigation object without a provider.
 */
package pl.valraren.feature.reservation.details.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.main.navigation.ReservationDetailsNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationDetailsFragment_MembersInjector implements MembersInjector<ReservationDetailsFragment> {
  private final Provider<ReservationDetailsNavigation> navigationProvider;

  public ReservationDetailsFragment_MembersInjector(
      Provider<ReservationDetailsNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationDetailsFragment> create(
      Provider<ReservationDetailsNavigation> navigationProvider) {
    return new ReservationDetailsFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationDetailsFragment instance) {
    // Draws from the provider on each call, so repeated injection replaces the previous navigation
    // object.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.main.ReservationDetailsFragment.navigation")
  public static void injectNavigation(ReservationDetailsFragment instance,
      ReservationDetailsNavigation navigation) {
    // The assignment does no checks, so whatever is passed, including null, becomes the fragment's
    // navigation.
    instance.navigation = navigation;
  }
}
