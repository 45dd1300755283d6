/*
 * Side effect telling the view to show the flight with this id.
 */
package pl.valraren.feature.reservation.details.flight

sealed class ReservationFlightsSideEffect {
    data class ShowFlight(val selectedFlightId: String) : ReservationFlightsSideEffect()
}
