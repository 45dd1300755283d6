/*
 * Stores the given text as the phone number inside phoneNumberFields; the prefix and all other
 * fields of the copied state are left unchanged.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetPhoneNumberTransform(private val value: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            phoneNumberFields = state.phoneNumberFields.copy(
                phoneNumber = value
            )
        )
    }
}
