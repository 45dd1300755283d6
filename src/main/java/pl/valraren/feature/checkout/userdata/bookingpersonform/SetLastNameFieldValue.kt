/*
 * Reducer built with one text; when applied, it replaces the last name value in a copied state and
 * sets that field's showError to true.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetLastNameFieldValue(
    private val text: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            lastNameField = viewState.lastNameField.copy(
                value = text,
                showError = true,
            ),
        )
}
