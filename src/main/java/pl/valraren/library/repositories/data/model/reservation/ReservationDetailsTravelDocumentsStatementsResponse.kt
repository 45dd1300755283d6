/*
 * Carries three optional text blocks about travel documents, each null when not given.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsTravelDocumentsStatementsResponse(
    val explanatoryText: String? = null,
    val availabilityText: String? = null,
    val completeDataText: String? = null
)
