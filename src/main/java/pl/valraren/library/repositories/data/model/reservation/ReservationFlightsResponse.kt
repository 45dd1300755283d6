/*
 * Groups a reservation's flight segments with duration, baggage limit and participants; every
 * field is nullable, defaulting to null.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationFlightsResponse(
    val segments: List<ReservationFlightSegmentResponse>? = null,
    val totalDuration: Int? = null,
    val baggageLimit: BaggageLimitResponse? = null,
    val participants: List<ReservationDetailsParticipantResponse>? = null,
    val unconfirmedFlightHours: String? = null
)
