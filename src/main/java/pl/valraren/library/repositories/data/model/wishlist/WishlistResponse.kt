/*
 * Wraps a nullable list of offer details, defaulting to null.
 */
package pl.valraren.library.repositories.data.model.wishlist

import pl.valraren.library.repositories.data.model.offers.OfferDetailsResponse

data class WishlistResponse(
    val offers: List<OfferDetailsResponse>? = null
)
