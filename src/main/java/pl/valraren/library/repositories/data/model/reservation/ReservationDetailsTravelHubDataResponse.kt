/*
 * Holds transfer messages and flags for the travel hub; the Booleans are nullable, so null stays
 * distinct from false.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsTravelHubDataResponse(
    val transferToHotelMessage: String? = null,
    val transferToAirportMessage: String? = null,
    val available: Boolean? = null,
    val transferToHotelCompleted: Boolean? = null
)
