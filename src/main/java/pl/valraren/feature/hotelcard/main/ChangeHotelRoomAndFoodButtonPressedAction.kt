/*
 * Wraps the intent sink as a no-argument callback that sends ChangeHotelRoomAndFoodButtonPressed
 * whenever invoked.
 */
package pl.valraren.feature.hotelcard.main

internal class ChangeHotelRoomAndFoodButtonPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ChangeHotelRoomAndFoodButtonPressed)
    }
}
