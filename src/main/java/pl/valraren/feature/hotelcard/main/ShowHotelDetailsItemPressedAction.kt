/*
 * No-argument callback sending ShowHotelDetailsItemPressed, the intent that HotelSectionButton's
 * click also sends.
 */
package pl.valraren.feature.hotelcard.main

internal class ShowHotelDetailsItemPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ShowHotelDetailsItemPressed)
    }
}
