/*
 * No-argument callback that forwards ShowHotelFoodItemPressed to the intent sink it was built
 * with.
 */
package pl.valraren.feature.hotelcard.main

internal class ShowHotelFoodItemPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ShowHotelFoodItemPressed)
    }
}
