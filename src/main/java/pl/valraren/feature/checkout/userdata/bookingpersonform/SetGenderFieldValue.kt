/*
 * Reducer built with one text; when applied, it writes that text as the gender value and sets that
 * field's showError to true.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetGenderFieldValue(
    private val text: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            genderField = viewState.genderField.copy(
                value = text,
                showError = true,
            ),
        )
}
