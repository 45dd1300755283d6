/*
 * Copies the given text into emailField's value unchanged, with no format check in this transform;
 * all other fields are kept.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormSetEmailTransform(
    private val value: String
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(emailField = emailField.copy(value = value))
    }
}
