/*
 * Holds the labels and placeholder text for a suggestion picker, along with the groups of
 * suggestions it offers.
 */
package pl.valraren.library.repositories.data.model.reservation.specialrequests

data class SuggestionResponse(
    val selectSuggestionLabel: String,
    val selectSuggestionPlaceholder: String,
    val nextSuggestionLabel: String,
    val removeSuggestionLabel: String,
    val reservationSuggestionGroups: List<SuggestionGroupResponse>,
)
