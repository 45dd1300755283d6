/*
 * Shows an email error in a copied state, setting emailField's isError true and its errorMessage
 * to the text held by this instance.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class ShowEmailErrorTransform(private val errorText: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            emailField = state.emailField.copy(
                isError = true,
                errorMessage = errorText
            )
        )
    }
}
