/*
 * No-argument callback that forwards ShareIconPressed to the intent sink it was built with.
 */
package pl.valraren.feature.hotelcard.main

internal class ShareIconPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ShareIconPressed)
    }
}
