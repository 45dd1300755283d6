/*
 * Stateless reducer that clears the phone entry. Unlike the other clear reducers, it writes an
 * empty string rather than null and resets isError.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearPhoneNumberFieldValue : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(viewState: BookingPersonFormViewState): BookingPersonFormViewState =
        viewState.copy(
            phoneNumberFields = viewState.phoneNumberFields.copy(
                phoneNumber = "",
                isError = false,
            ),
        )
}
