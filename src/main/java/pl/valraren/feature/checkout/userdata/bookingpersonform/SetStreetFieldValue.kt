/*
 * Reducer built with one text; it writes that text into the street field and sets showError to
 * true, returning a new state through copy.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetStreetFieldValue(
    private val text: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            streetField = viewState.streetField.copy(
                value = text,
                showError = true,
            ),
        )
}
