/*
 * Requests a list of places for either the departure or return flight.
 */
package pl.valraren.library.repositories.data.model.checkout

data class SeatReservationRequest(
    val places: List<String>,
    val type: FlightTypeRequest
) {
    enum class FlightTypeRequest {
        DEPARTURE,
        RETURN
    }
}
