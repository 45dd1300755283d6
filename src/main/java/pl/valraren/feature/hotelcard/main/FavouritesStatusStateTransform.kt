/*
 * Sets only the headline's favourite flag to the given value and keeps every other headline and
 * screen field as it was.
 */
package pl.valraren.feature.hotelcard.main

internal class FavouritesStatusStateTransform(
    private val isFavourite: Boolean,
) : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) =
        state.copy(headline = state.headline.copy(isFavourite = isFavourite))
}
