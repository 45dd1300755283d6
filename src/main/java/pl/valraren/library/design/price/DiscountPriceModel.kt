/*
 * Holds the values DiscountPriceView reads to draw one price, with an optional discount shown only
 * when both discountCode and discountLabel are non-empty.
 */
package pl.valraren.library.design.price

data class DiscountPriceModel(
    val originalPrice: Double,
    val priceMessage: String = "",
    val pricePrefix: String = "",
    val priceLabel: String = "",
    val discountPrice: Double = 0.0,
    val discountCode: String = "",
    val discountLabel: String = "",
    val discountMessage: String = "",
    val topPrice: Double = 0.0,
    val topPriceLabel: String = "",
)
