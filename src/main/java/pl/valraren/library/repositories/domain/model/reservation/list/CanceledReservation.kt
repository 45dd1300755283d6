/*
 * Holds display data for a canceled reservation; start and end dates default to empty strings when
 * not supplied.
 */
package pl.valraren.library.repositories.domain.model.reservation.list

data class CanceledReservation(
    val reservationNumber: String,
    val destinationName: String,
    val imageUrl: String,
    val startDate: String = "",
    val endDate: String = ""
)
