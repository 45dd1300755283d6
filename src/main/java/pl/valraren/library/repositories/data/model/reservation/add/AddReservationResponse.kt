/*
 * Holds the single status of an add-reservation response. The enum lists every outcome a caller
 * has to handle.
 */
package pl.valraren.library.repositories.data.model.reservation.add

data class AddReservationResponse(
    val status: AddReservationStatusResponse
) {

    enum class AddReservationStatusResponse {
        SUCCESS,
        RESERVATION_WITH_OTHER_EMAIL,
        ERROR,
        CONNECTION_ERROR,
        NOT_FOUND,
        RESERVATION_EXISTS,
        EMAIL_MISMATCH,
        RESERVATIONS_LIMIT,
        ADDED_TO_OTHER_MARKET,
        RESERVATION_EXISTS_IN_OTHER_MARKET;
    }
}
