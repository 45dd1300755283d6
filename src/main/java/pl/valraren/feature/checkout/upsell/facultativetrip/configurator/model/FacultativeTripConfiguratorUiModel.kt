/*
 * Holds immutable screen state for configuring an optional trip: visibility flags and display
 * strings for date, ticket option, hour and language, plus per-product stepper rows and formatted
 * totals.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator.model

/**
 * Every field has a default, so the no-argument constructor yields a blank state with all optional
 * sections hidden and saving disabled; as a data class, changes are made through copy().
 */
data class FacultativeTripConfiguratorUiModel(
    val dateValue: String = "",
    val isTicketOptionVisible: Boolean = false,
    val ticketOptionValue: String = "",
    val isHourVisible: Boolean = false,
    val hourValue: String = "",
    val isLanguageVisible: Boolean = false,
    val languageValue: String = "",
    val areTicketsSteppersVisible: Boolean = false,
    val facultativeTripProducts: List<FacultativeTripProductUiModel> = emptyList(),
    val isSaveButtonEnabled: Boolean = false,
    val totalFormattedOriginalPrice: String = "",
    val totalFormattedDiscountedPrice: String = ""
) {

    /**
     * One stepper row, keeping prices both as raw Double values and as preformatted text, with
     * count held alongside minCount, maxCount and separate plus and minus step sizes.
     */
    data class FacultativeTripProductUiModel(
        val productId: String = "",
        val label: String = "",
        val isFirst: Boolean = false,
        val isLast: Boolean = false,
        val isEnabled: Boolean = false,
        val originalPrice: Double = 0.0,
        val discountedPrice: Double = 0.0,
        val formattedOriginalPrice: String = "",
        val formattedDiscountedPrice: String = "",
        val count: Int = 0,
        val minCount: Int = 0,
        val maxCount: Int = 0,
        val minQuantity: Int = 1,
        val initialMinusStepSize: Int = 1,
        val plusStepSize: Int = 1,
        val minusStepSize: Int = 1,
        val isRequired: Boolean = false
    )
}
