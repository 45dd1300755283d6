/*
 * Holds one travel condition's label and URL, both empty strings by default.
 */
package pl.valraren.feature.hotelcard.main.model

data class TravelConditionUiModel(
    val label: String = "",
    val url: String = "",
)
