/*
 * Immutable display state for one resignation choice, which starts enabled and unselected with
 * upsellIndex at -1.
 */
package pl.valraren.feature.checkout.upsell.common

data class UpsellResignationUiModel(
    val upsellIndex: Int = -1,
    val label: String = "",
    val helperText: String = "",
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
)
