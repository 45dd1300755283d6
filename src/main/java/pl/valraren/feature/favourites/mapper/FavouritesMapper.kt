/*
 * Returns a new offer list in which every card whose offerCode matches gets the given favourite
 * flag; other cards pass through unchanged.
 */
package pl.valraren.feature.favourites.mapper

import javax.inject.Inject
import pl.valraren.library.design.compose.card.OfferCardUiModel

class FavouritesMapper @Inject constructor() {

    fun setFavourite(
        offers: List<OfferCardUiModel>,
        offerCode: String,
        isFavourite: Boolean
    ) = offers.map { offer ->
        if (offer.offerCode == offerCode) offer.copy(favourite = isFavourite) else offer
    }
}
