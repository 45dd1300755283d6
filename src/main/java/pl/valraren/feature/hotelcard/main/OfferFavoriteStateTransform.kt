/*
 * Stores the favourite result in the headline and sets isFavouriteEnabled back to true, whatever
 * its previous value was.
 */
package pl.valraren.feature.hotelcard.main

internal class OfferFavoriteStateTransform(private val isFavorite: Boolean) :
    (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) =
        state.copy(headline = state.headline.copy(isFavourite = isFavorite,
            isFavouriteEnabled = true))
}
