/*
 * One chosen suggestion with an extra suggestion and its label, none nullable.
 */
package pl.valraren.library.repositories.data.model.mytui

data class ReservationSpecialRequestSelectRequest(
    val additionalSuggestion: String,
    val additionalSuggestionLabel: String,
    val suggestion: String
)
