/*
 * Holds one participant's name and seat code as non-null strings, with no logic.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationParticipant(
    val firstName: String,
    val lastName: String,
    val seatCode: String
)
