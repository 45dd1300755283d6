/*
 * Preview of temporary seat reservations for a flight class, with a status of success, invalid
 * session or error.
 */
package pl.valraren.library.repositories.data.model

/**
 * Array properties make the generated equals and hashCode compare array identity, not contents.
 */
data class SeatTemporaryReservationsPreviewResource(
    val status: Status,
    val flightClass: String,
    val _links: Array<LinkResource>? = null,
    val temporaryReservations: Array<SeatTemporaryReservationResource>? = null,
) {
    enum class Status(val value: String) {
        SUCCESS("SUCCESS"),
        INVALID_SESSION_ID("INVALID_SESSION_ID"),
        ERROR("ERROR"),
    }
}
