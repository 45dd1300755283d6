/*
 * No-argument callback sending NavigateUpPressed, the same intent ImagePreviewNavigateUpAction
 * sends.
 */
package pl.valraren.feature.hotelcard.main

internal class NavigateUpPressedAction(
    private val intent: (HotelCardIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.NavigateUpPressed)
    }
}
