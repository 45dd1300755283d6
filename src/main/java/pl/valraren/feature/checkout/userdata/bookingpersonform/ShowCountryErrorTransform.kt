/*
 * Puts the country field into its error state: isError becomes true and errorMessage takes the
 * text given when the transform was created.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class ShowCountryErrorTransform(private val errorText: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            countryField = state.countryField.copy(
                isError = true,
                errorMessage = errorText
            )
        )
    }
}
