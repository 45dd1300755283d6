/*
 * One selectable filter value, identified by its code, with its checked flag.
 */
package pl.valraren.feature.offers.filter.multiplechoice.model

data class FilterValueUiModel(
    val filterValueCode: String,
    val label: String,
    val isChecked: Boolean
)
