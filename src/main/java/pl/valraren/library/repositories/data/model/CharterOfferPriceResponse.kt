/*
 * Keeps original and discounted prices, full and per person, as strings, not numbers.
 */
package pl.valraren.library.repositories.data.model

data class CharterOfferPriceResponse(
    val discountFullPrice: String? = null,

    val discountPerPersonPrice: String? = null,

    val originalFullPrice: String? = null,

    val originalPerPersonPrice: String? = null,
)
