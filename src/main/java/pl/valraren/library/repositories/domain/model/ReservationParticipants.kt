/*
 * Pairs a reservation id with its participants, each given as a map of string fields.
 */
package pl.valraren.library.repositories.domain.model

data class ReservationParticipants(
    val reservationId: String,
    val participants: List<Map<String, String>>
)
