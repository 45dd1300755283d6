/*
 * Lists this screen's navigation events; NavigateUp is the only one.
 */
package pl.valraren.feature.reservation.details.flight.segments.navigation

sealed class ReservationFlightSegmentsDirection {
    object NavigateUp : ReservationFlightSegmentsDirection()
}
