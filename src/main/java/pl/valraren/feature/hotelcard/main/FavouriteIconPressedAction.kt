/*
 * No-argument callback that forwards FavouriteIconPressed to the intent sink it was built with.
 */
package pl.valraren.feature.hotelcard.main

internal class FavouriteIconPressedAction(
    private val intent: (HotelCardIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.FavouriteIconPressed)
    }
}
