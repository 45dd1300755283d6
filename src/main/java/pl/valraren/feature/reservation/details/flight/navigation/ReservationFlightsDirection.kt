/*
 * Navigation targets of the flight list screen: only stepping back up.
 */
package pl.valraren.feature.reservation.details.flight.navigation

sealed class ReservationFlightsDirection {
    object NavigateUp : ReservationFlightsDirection()
}
