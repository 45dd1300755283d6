/*
 * User actions on the favourites screen; the offer actions carry the code of the pressed offer.
 */
package pl.valraren.feature.favourites

sealed class FavouritesIntent {
    data object LogInButtonPressed : FavouritesIntent()
    data class OfferItemPressed(val offerCode: String) : FavouritesIntent()
    data class FavouriteIconPressed(val offerCode: String) : FavouritesIntent()
}
