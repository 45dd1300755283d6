/*
 * A participant's first and last name with a seat code, all nullable.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsParticipantResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val seatCode: String? = null
)
