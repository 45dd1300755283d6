/*
 * Stateless reducer that empties the last name field in the form view state, nulling its value and
 * turning showError off.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearLastNameFieldValue : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            lastNameField = viewState.lastNameField.copy(
                value = null,
                showError = false,
            ),
        )
}
