/*
 * Undoes a first name error: a singleton function that copies the state, switching
 * firstNameField's isError off and nulling its errorMessage.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearFirstNameErrorTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            firstNameField = state.firstNameField.copy(
                isError = false,
                errorMessage = null
            )
        )
    }
}
