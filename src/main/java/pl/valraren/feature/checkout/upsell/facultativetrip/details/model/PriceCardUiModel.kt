/*
 * Models the two states of a price card: one showing price, old price and button helper text, and
 * one without them.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.model

sealed class PriceCardUiModel {

    data class PriceAvailableCardUiModel(
        val subheading: String = "",
        val price: String = "",
        val oldPrice: String = "",
        val buttonLabel: String = "",
        val buttonHelperText: String = "",
    ) : PriceCardUiModel()

    /**
     * Unlike the available variant, it holds no price, old price or helper text.
     */
    data class PriceUnavailableCardUiModel(
        val subheading: String = "",
        val buttonLabel: String = "",
    ) : PriceCardUiModel()
}
