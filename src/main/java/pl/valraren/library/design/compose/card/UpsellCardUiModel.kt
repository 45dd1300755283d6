/*
 * Holds an upsell card's state as one immutable value, with a sealed type for its detail rows.
 */
package pl.valraren.library.design.compose.card

import androidx.annotation.DrawableRes

/**
 * Every property has a default, so callers name only what they set; the button starts enabled,
 * while loading, selection and error start false.
 */
data class UpsellCardUiModel(
    val upsellId: String = "",
    val heading: String = "",
    @param:DrawableRes val iconResId: Int? = null,
    val ribbonText: String = "",
    val priceValue: String = "",
    val priceQuantity: String = "",
    val priceHelperText: String = "",
    val priceValueTooltipVisible: Boolean = false,
    val description: String = "",
    val items: List<UpsellCardItem> = emptyList(),
    val buttonLabel: String = "",
    val isButtonLoading: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val isSelected: Boolean = false,
    val isError: Boolean = false,
) {
    /**
     * Because this type is sealed, a when over items can cover both row kinds exhaustively.
     */
    sealed class UpsellCardItem {
        data class BulletPointDescription(
            val label: String
        ) : UpsellCardItem()

        data class TableDescription(
            val label: String,
            val helperText: String
        ) : UpsellCardItem()
    }
}
