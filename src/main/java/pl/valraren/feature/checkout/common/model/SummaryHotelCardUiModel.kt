/*
 * Hotel card data for the checkout summary; the rating defaults to null and all text fields to
 * empty.
 */
package pl.valraren.feature.checkout.common.model

data class SummaryHotelCardUiModel(
    val imageUrl: String = "",
    val rating: Double? = null,
    val heading: String = "",
    val subheading: String = "",
    val hotelCode: String = "",
)
