/*
 * Describes one selectable suggestion by id and label. The four nullable fields describe an
 * optional extra input for that suggestion.
 */
package pl.valraren.library.repositories.data.model.reservation.specialrequests

data class SuggestionSelectResponse(
    val id: String,
    val selectLabel: String,
    val additionalOptionLabel: String?,
    val additionalOptionPlaceholder: String?,
    val additionalOptionValidationMessage: String?,
    val additionalOptionValidationPattern: String?,
)
