/*
 * Groups two transfer message strings with two boolean flags, as plain data without logic.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationDetailsTravelHubData(
    val transferToHotelMessage: String,
    val transferToAirportMessage: String,
    val available: Boolean,
    val transferToHotelCompleted: Boolean
)
