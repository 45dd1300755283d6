/*
 * Holds display data for a past reservation; dates, survey URL and invoice URL default to empty
 * strings when not supplied.
 */
package pl.valraren.library.repositories.domain.model.reservation.list

data class HistoricalReservation(
    val reservationNumber: String,
    val destinationName: String,
    val imageUrl: String,
    val startDate: String = "",
    val endDate: String = "",
    val surveyUrl: String = "",
    val invoiceUrl: String = ""
)
