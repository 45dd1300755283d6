/*
 * Holds display data for one excursion card: only id is required, text fields default to empty
 * strings, and rating and reviewsNumber stay null when absent.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list.model

data class ExcursionCardUiModel(
    val id: String,
    val imageUrl: String = "",
    val ribbonText: String = "",
    val rating: Double? = null,
    val reviewsNumber: Int? = null,
    val heading: String = "",
    val oldPriceLabel: String = "",
    val priceLabel: String = "",
    val buttonLabel: String = "",
    val buttonHelperText: String = "",
    val isSelected: Boolean = false,
)
