/*
 * Turns flight details directions into calls on the injected NavigationWrapper, with Hilt keeping
 * one instance per fragment scope.
 */
package pl.valraren.feature.reservation.details.flight.details.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.reservation.details.flight.ReservationFlightsFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ReservationFlightDetailsNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ReservationFlightDetailsDirection> {

    override fun navigate(event: ReservationFlightDetailsDirection) {
        // reservationId is handed on under the argument name reservationNumber, which is the key
        // the segments screen's arguments are read back from.
        when (event) {
            is ReservationFlightDetailsDirection.ToFlightSegments -> navControllerWrapper.navigate(
                ReservationFlightsFragmentDirections.toReservationFlightSegmentsFragment(
                    reservationNumber = event.reservationId,
                    flightId = event.flightId,
                    flightType = event.flightType
                )
            )
        }
    }
}
