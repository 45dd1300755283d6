/*
 * Sets the phone number prefix from a supported country: the prefix is read from the country's
 * phoneNumberPrefix when invoked, replacing only prefix inside phoneNumberFields.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

internal class SetPhoneNumberPrefixTransform(private val country: CheckoutData.SupportedCountry) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    /**
     * The phoneNumber already entered is kept, so changing the country updates the prefix without
     * clearing the typed number.
     */
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            phoneNumberFields = state.phoneNumberFields.copy(
                prefix = country.phoneNumberPrefix
            )
        )
    }
}
