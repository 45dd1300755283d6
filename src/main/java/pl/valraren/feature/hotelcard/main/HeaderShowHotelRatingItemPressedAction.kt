/*
 * No-argument callback sending ShowHotelRatingItemPressed, the same intent
 * HotelSectionRatingPressedAction sends.
 */
package pl.valraren.feature.hotelcard.main

internal class HeaderShowHotelRatingItemPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ShowHotelRatingItemPressed)
    }
}
