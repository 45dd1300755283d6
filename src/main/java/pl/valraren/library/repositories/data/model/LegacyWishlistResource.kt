/*
 * Wraps a list of hotel offers that stays null when it is absent.
 */
package pl.valraren.library.repositories.data.model

data class LegacyWishlistResource(
    val offers: List<OffersHotelResponse>? = null
)
