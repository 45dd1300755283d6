/*
 * Removes any birth date error from the form state, copying the state so that only birthDateField
 * changes, with isError false and errorMessage null.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearBirthDateErrorTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            birthDateField = state.birthDateField.copy(
                isError = false,
                errorMessage = null
            )
        )
    }
}
