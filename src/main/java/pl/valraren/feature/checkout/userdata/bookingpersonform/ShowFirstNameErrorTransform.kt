/*
 * Marks the first name as invalid: firstNameField in the copied state gets isError true and
 * errorMessage equal to the constructor's errorText.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class ShowFirstNameErrorTransform(private val errorText: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            firstNameField = state.firstNameField.copy(
                isError = true,
                errorMessage = errorText
            )
        )
    }
}
