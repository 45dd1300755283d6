/*
 * Groups an airport, participants, flight segments, a baggage limit and two integer timings, each
 * nullable and null by default.
 */
package pl.valraren.library.repositories.data.model

data class FlightsResource(
    val airport: AirportResource? = null,
    val participants: List<ParticipantResource>? = null,
    val segments: List<FlightResource>? = null,
    val timeToStart: Int? = null,
    val totalDuration: Int? = null,
    val baggageLimit: BaggageLimitResource? = null
)
