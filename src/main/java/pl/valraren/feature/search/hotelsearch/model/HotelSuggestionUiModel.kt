/*
 * One suggestion row; both fields default to empty strings.
 */
package pl.valraren.feature.search.hotelsearch.model

data class HotelSuggestionUiModel(
    val code: String = "",
    val label: String = "",
)
