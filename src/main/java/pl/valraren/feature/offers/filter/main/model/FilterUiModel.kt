/*
 * Holds one filter row's display data: a code, a label and helper text.
 */
package pl.valraren.feature.offers.filter.main.model

data class FilterUiModel(
    val code: String = "",
    val label: String = "",
    val helperText: String = ""
)
