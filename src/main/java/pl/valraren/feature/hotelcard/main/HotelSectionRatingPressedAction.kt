/*
 * No-argument callback sending ShowHotelRatingItemPressed, the same intent
 * HeaderShowHotelRatingItemPressedAction sends.
 */
package pl.valraren.feature.hotelcard.main

internal class HotelSectionRatingPressedAction(
    private val intent: (HotelCardIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ShowHotelRatingItemPressed)
    }
}
