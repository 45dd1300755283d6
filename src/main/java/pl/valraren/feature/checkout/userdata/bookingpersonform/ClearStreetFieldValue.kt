/*
 * Stateless reducer that empties the street field, nulling its value and turning showError off,
 * while the other fields stay as they were.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearStreetFieldValue : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            streetField = viewState.streetField.copy(
                value = null,
                showError = false,
            ),
        )
}
