/*
 * Holds an offer's full and per-person prices, both before and after discount.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OfferPrice(
    val discountFullPrice: Double,
    val discountPerPersonPrice: Double,
    val originalFullPrice: Double,
    val originalPerPersonPrice: Double,
)
