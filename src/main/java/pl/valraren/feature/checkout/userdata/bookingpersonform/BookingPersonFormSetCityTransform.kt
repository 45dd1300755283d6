/*
 * Writes the given string into cityField's value as is, keeping the field's other properties and
 * the rest of the state.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormSetCityTransform(
    private val value: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(cityField = cityField.copy(value = value))
    }
}
