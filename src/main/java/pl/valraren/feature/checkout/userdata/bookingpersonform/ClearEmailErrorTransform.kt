/*
 * Clears the email validation error by copying the state with emailField's isError set false and
 * errorMessage set null; other fields are copied unchanged.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearEmailErrorTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            emailField = state.emailField.copy(
                isError = false,
                errorMessage = null
            )
        )
    }
}
