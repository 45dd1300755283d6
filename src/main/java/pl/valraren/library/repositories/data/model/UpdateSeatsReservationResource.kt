/*
 * Reports a seats-reservation update: status is required, while links and error message are
 * optional and default to null.
 */
package pl.valraren.library.repositories.data.model

data class UpdateSeatsReservationResource(
    val status: Status,
    val _links: Array<LinkResource>? = null,
    val errorMessage: String? = null
) {
    enum class Status(val value: String) {
        SUCCESS("SUCCESS"),
        INVALID_SESSION_ID("INVALID_SESSION_ID"),
        ERROR("ERROR")
    }
}
