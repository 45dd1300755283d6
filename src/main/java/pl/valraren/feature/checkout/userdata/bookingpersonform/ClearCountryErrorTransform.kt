/*
 * Resets the country field's error: the returned state is a copy where countryField has isError
 * false and a null errorMessage, nothing else changed.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearCountryErrorTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            countryField = state.countryField.copy(
                isError = false,
                errorMessage = null
            )
        )
    }
}
