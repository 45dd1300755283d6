/*
 * Flags the birth date field with an error: the copied state gets birthDateField.isError true and
 * the constructor's errorText as its message.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class ShowBirthDateErrorTransform(private val errorText: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            birthDateField = state.birthDateField.copy(
                isError = true,
                errorMessage = errorText
            )
        )
    }
}
