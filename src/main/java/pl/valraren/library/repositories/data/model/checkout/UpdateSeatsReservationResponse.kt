/*
 * Reports whether a seat reservation update succeeded; status may be null.
 */
package pl.valraren.library.repositories.data.model.checkout

data class UpdateSeatsReservationResponse(
    val status: Status? = null
) {
    enum class Status {
        SUCCESS, ERROR
    }
}
