/*
 * Sealed set of one-off effects; one carries a reservation number for the summary.
 */
package pl.valraren.feature.reservation.details.main

sealed class ReservationDetailsSideEffect {
    data class ShowReservationsSummary(val reservationNumber: String) : ReservationDetailsSideEffect()
}
