/*
 * Reducer built with one text; it writes that text as phoneNumber with isError true. Given an
 * empty text, its result differs from the clear reducer's only in isError.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetPhoneNumberFieldValue(
    private val text: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            phoneNumberFields = viewState.phoneNumberFields.copy(
                phoneNumber = text,
                isError = true,
            ),
        )
}
