/*
 * Request body holding the participant document data of each listed reservation.
 */
package pl.valraren.library.repositories.data.model.mytui

data class ParticipantsDocumentsRequest(
    val data: List<ReservationParticipantsResource>
)
