/*
 * No-argument callback that forwards DepartureTravelPressed to the intent sink it was built with.
 */
package pl.valraren.feature.hotelcard.main

internal class DepartureTravelPressedAction(
    private val intent: (HotelCardIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.DepartureTravelPressed)
    }
}
