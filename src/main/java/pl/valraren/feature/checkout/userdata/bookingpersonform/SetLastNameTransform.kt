/*
 * Writes the text given at construction into lastNameField's value, leaving that field's error
 * flag and message as they were in the copied state.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetLastNameTransform(private val value: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            lastNameField = state.lastNameField.copy(
                value = value
            )
        )
    }
}
