/*
 * Sets the navigation field of a ReservationFlightsFragment from a Dagger Provider. The injector
 * keeps the provider. On each call, injectMembers asks it for a value and passes that value to the
 * static injectNavigation, which writes the field directly, so the field must be reachable from
 * this package.
 */
package pl.valraren.feature.reservation.details.flight;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.flight.navigation.ReservationFlightsNavigation;

@DaggerGenerated
@QualifierMetadata
public final class ReservationFlightsFragment_MembersInjector implements MembersInjector<ReservationFlightsFragment> {
    private final Provider<ReservationFlightsNavigation> navigationProvider;

    public ReservationFlightsFragment_MembersInjector(
            Provider<ReservationFlightsNavigation> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void injectMembers(ReservationFlightsFragment instance) {
        // The provider's get() runs on every injection and nothing is cached, so whether fragments
        // share one navigation object depends on how that binding is scoped.
        injectNavigation(instance, navigationProvider.get());
    }

    public static MembersInjector<ReservationFlightsFragment> create(
            Provider<ReservationFlightsNavigation> navigationProvider) {
        return new ReservationFlightsFragment_MembersInjector(navigationProvider);
    }

    @InjectedFieldSignature("pl.valraren.feature.reservation.details.flight.ReservationFlightsFragment.navigation")
    public static void injectNavigation(ReservationFlightsFragment instance,
            ReservationFlightsNavigation navigation) {
        instance.navigation = navigation;
    }
}
