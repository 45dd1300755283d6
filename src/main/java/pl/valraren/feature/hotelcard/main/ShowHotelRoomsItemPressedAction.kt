/*
 * No-argument callback that forwards ShowHotelRoomsItemPressed to the intent sink it was built
 * with.
 */
package pl.valraren.feature.hotelcard.main

internal class ShowHotelRoomsItemPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ShowHotelRoomsItemPressed)
    }
}
