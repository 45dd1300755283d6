/*
 * Clears the apartment number error: a stateless singleton function that returns a copy of the
 * state with only that field's isError false and errorMessage null.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearApartmentNumberErrorTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            apartmentNumberField = state.apartmentNumberField.copy(
                isError = false,
                errorMessage = null
            )
        )
    }
}
