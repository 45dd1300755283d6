/*
 * Pairs two non-null text strings as plain data with no logic.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationDetailsTravelDocumentsStatements(
    val explanatoryText: String,
    val completeDataText: String
)
