/*
 * Stateless reducer that empties the house number field in the form view state, nulling its value
 * and turning showError off.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearHouseNumberFieldValue : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            houseNumberField = viewState.houseNumberField.copy(
                value = null,
                showError = false,
            ),
        )
}
