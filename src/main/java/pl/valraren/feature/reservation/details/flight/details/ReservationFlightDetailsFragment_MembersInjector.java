/*
 * Supplies the navigation field of a ReservationFlightDetailsFragment from a Dagger Provider.
 * injectMembers asks the stored provider for a value on each call and passes it to the static
 * injectNavigation, which assigns the field directly. That static method can also be called on its
 * own with a navigation object already in hand.
 */
package pl.valraren.feature.reservation.details.flight.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.flight.details.navigation.ReservationFlightDetailsNavigation;

@DaggerGenerated
@QualifierMetadata
public final class ReservationFlightDetailsFragment_MembersInjector implements MembersInjector<ReservationFlightDetailsFragment> {
    private final Provider<ReservationFlightDetailsNavigation> navigationProvider;

    public ReservationFlightDetailsFragment_MembersInjector(
            Provider<ReservationFlightDetailsNavigation> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void injectMembers(ReservationFlightDetailsFragment instance) {
        injectNavigation(instance, navigationProvider.get());
    }

    public static MembersInjector<ReservationFlightDetailsFragment> create(
            Provider<ReservationFlightDetailsNavigation> navigationProvider) {
        return new ReservationFlightDetailsFragment_MembersInjector(navigationProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes, so renaming or moving
     * the fragment's navigation field means this string must change with it.
     */
    @InjectedFieldSignature("pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsFragment.navigation")
    public static void injectNavigation(ReservationFlightDetailsFragment instance,
            ReservationFlightDetailsNavigation navigation) {
        instance.navigation = navigation;
    }
}
