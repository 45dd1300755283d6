/*
 * Replaces only the value of apartmentNumberField with the given string, copying the rest of that
 * field and of the state unchanged, with no trimming or checks.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormSetApartmentNumberTransform(
    private val value: String,
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(apartmentNumberField = apartmentNumberField.copy(value = value))
    }
}
