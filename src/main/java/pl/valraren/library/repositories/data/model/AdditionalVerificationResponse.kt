/*
 * Holds the outcome of an additional verification as a nullable list of status codes plus an
 * optional description; either may be absent and defaults to null.
 */
package pl.valraren.library.repositories.data.model

/**
 * AdditionalVerificationResponse
 *
 * @property description additional description of the status
 */
data class AdditionalVerificationResponse(
    val status: List<Status>? = null,
    val description: String? = null
) {

    /**
     * Each constant stores a value string identical to its own name.
     */
    enum class Status(val value: Any) {

        SUCCESS("SUCCESS"),
        ERROR("ERROR"),
        RESERVATION_EXISTS("RESERVATION_EXISTS"),
        INVALID_FIRST_NAME("INVALID_FIRST_NAME"),
        INVALID_LAST_NAME("INVALID_LAST_NAME"),
        INVALID_TRIP_START_DATE("INVALID_TRIP_START_DATE"),
        NOT_FOUND("NOT_FOUND"),
        RESERVATIONS_LIMIT("RESERVATIONS_LIMIT")
    }
}
