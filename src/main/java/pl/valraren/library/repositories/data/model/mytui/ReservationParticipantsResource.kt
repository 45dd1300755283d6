package pl.valraren.library.repositories.data.model.mytui

/**
 * The document data of the participants of one reservation, one map of field to value per
 * participant.
 */
data class ReservationParticipantsResource(
    val reservationNumber: String,
    val participants: List<Map<String, String>>
)
