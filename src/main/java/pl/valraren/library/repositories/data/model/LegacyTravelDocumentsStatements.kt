/*
 * Groups three travel-document texts, and each one is null by default.
 */
package pl.valraren.library.repositories.data.model

data class LegacyTravelDocumentsStatements(
    val explanatoryText: String? = null,
    val availabilityText: String? = null,
    val completeDataText: String? = null
)
