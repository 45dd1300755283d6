/*
 * Writes the text given at construction into postalCodeField's value; no error is cleared or
 * checked here, so an earlier error stays shown.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetPostalCodeTransform(private val value: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            postalCodeField = state.postalCodeField.copy(
                value = value
            )
        )
    }
}
