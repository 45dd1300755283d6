/*
 * No-argument callback sending NavigateUpPressed, the same intent NavigateUpPressedAction sends.
 */
package pl.valraren.feature.hotelcard.main

internal class ImagePreviewNavigateUpAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.NavigateUpPressed)
    }
}
