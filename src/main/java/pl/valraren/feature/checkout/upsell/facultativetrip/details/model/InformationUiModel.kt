/*
 * One information row, where isFirst and isLast mark its position in the list.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.model

data class InformationUiModel(
    val label: String = "",
    val helperText: String = "",
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
)
