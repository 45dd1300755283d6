/*
 * Holds a reservation's hotel and stay data; only duration may be null.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationDetailsAccommodation(
    val destination: String,
    val duration: Int?,
    val hotelCode: String,
    val hotelName: String,
    val startDate: String,
)
