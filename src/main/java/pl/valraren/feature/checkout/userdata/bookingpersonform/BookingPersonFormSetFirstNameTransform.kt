/*
 * Sets firstNameField's value to the given string verbatim, copying the field so its other
 * properties and all other state stay the same.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormSetFirstNameTransform(
    private val value: String
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(firstNameField = firstNameField.copy(value = value))
    }
}
