/*
 * Carries only the reservation number to add.
 */
package pl.valraren.library.repositories.data.model.reservation.add

data class AddReservationRequest(
    val reservationNumber: String
)
