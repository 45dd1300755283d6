/*
 * Describes a reserved flight as a list of segments, with total duration, baggage limit,
 * participants and unconfirmed-hours text.
 */
package pl.valraren.library.repositories.domain.model.reservation

import pl.valraren.library.repositories.domain.model.reservation.details.ReservationParticipant

data class ReservationFlight(
    val segments: List<ReservationFlightSegment>,
    val totalDurationInMinutes: Int,
    val baggageLimit: ReservationBaggageLimit?,
    val participants: List<ReservationParticipant>,
    val unconfirmedFlightHours: String
)
