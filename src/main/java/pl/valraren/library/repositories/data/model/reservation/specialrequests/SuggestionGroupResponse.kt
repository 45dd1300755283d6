/*
 * Groups suggestion selects under an id and a display label.
 */
package pl.valraren.library.repositories.data.model.reservation.specialrequests

data class SuggestionGroupResponse(
    val id: String,
    val groupLabel: String,
    val suggestionSelects: List<SuggestionSelectResponse>
)
