/*
 * Describes a related reservation's number, participant name, participant count and links, each
 * null by default.
 */
package pl.valraren.library.repositories.data.model

data class RelatedReservationResource(
    val links: Array<LinkResource>? = null,
    val participantName: String? = null,
    val participantsCount: Int? = null,
    val reservationNumber: String? = null,
)
