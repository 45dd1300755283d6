/*
 * Puts the given string into houseNumberField's value without changes; the field's other
 * properties and the rest of the state are copied across.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormSetHouseNumberTransform(
    private val value: String
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(houseNumberField = houseNumberField.copy(value = value))
    }
}
