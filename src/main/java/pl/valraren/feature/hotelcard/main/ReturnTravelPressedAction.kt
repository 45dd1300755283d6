/*
 * No-argument callback that forwards ReturnTravelPressed to the intent sink it was built with.
 */
package pl.valraren.feature.hotelcard.main

internal class ReturnTravelPressedAction(
    private val intent: (HotelCardIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ReturnTravelPressed)
    }
}
