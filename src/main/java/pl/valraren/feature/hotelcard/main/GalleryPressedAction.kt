/*
 * No-argument callback that sends GalleryPressed to its intent sink when invoked.
 */
package pl.valraren.feature.hotelcard.main

internal class GalleryPressedAction(
    private val intent: (HotelCardIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.GalleryPressed)
    }
}
