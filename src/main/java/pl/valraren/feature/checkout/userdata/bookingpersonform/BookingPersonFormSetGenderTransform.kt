/*
 * Stores gender.value rather than the Gender object in genderField, so only that value reaches the
 * state while the field's other properties and remaining state are kept.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

internal class BookingPersonFormSetGenderTransform(
    private val gender: CheckoutData.Gender
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(genderField = genderField.copy(value = gender.value))
    }
}
