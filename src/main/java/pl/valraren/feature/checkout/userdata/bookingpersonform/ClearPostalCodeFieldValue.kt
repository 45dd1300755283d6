/*
 * Stateless reducer that empties the postal code field, nulling its value and turning showError
 * off, while other state is copied unchanged.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearPostalCodeFieldValue : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            postalCodeField = viewState.postalCodeField.copy(
                value = null,
                showError = false,
            ),
        )
}
