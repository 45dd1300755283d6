/*
 * Clears the gender error; because the transform has no parameters it is a single object, and it
 * copies the state with genderField's error flag and message reset.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearGenderErrorTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            genderField = state.genderField.copy(
                isError = false,
                errorMessage = null
            )
        )
    }
}
