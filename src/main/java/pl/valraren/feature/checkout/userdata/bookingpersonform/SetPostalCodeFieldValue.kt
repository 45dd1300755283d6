/*
 * Reducer built with one text; when applied, it writes that text into the postal code field, sets
 * showError to true and copies everything else.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetPostalCodeFieldValue(
    private val text: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            postalCodeField = viewState.postalCodeField.copy(
                value = text,
                showError = true,
            ),
        )
}
