/*
 * Stores the chosen country's name, not the country object, as countryField's value, so nothing
 * else from the country reaches the state; other fields stay unchanged.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

internal class BookingPersonFormSetCountryTransform(
    private val country: CheckoutData.SupportedCountry
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(countryField = countryField.copy(value = country.name))
    }
}
