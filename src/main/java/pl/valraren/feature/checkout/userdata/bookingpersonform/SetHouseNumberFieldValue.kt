/*
 * Reducer built with one text; when applied, it writes that text into the house number field and
 * sets that field's showError to true.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetHouseNumberFieldValue(
    private val text: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            houseNumberField = viewState.houseNumberField.copy(
                value = text,
                showError = true,
            ),
        )
}
