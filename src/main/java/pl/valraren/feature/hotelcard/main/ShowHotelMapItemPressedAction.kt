/*
 * No-argument callback that forwards ShowHotelMapItemPressed to the intent sink it was built with.
 */
package pl.valraren.feature.hotelcard.main

internal class ShowHotelMapItemPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ShowHotelMapItemPressed)
    }
}
