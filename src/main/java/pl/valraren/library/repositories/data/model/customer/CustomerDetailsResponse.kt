/*
 * Gives the profile form the stored customer data together with the titles, sexes, countries and
 * account types it may offer. It also carries the contact phone and email and the MFA channel in
 * use. Every field is nullable, so callers must handle any part being absent. The customer data
 * itself sits in the nested class.
 */
package pl.valraren.library.repositories.data.model.customer

import pl.valraren.library.repositories.data.model.login.AuthCodeTypeRequestResponse
import pl.valraren.library.repositories.data.model.user.AccountTypeResponse

/**
 * The signed-in user's profile together with the values the profile form offers.
 */
data class CustomerDetailsResponse(
    val customer: CustomerResponse? = null,
    val supportedTitle: List<SupportedTitleResponse>? = null,
    val supportedSexes: List<SupportedSexResponse>? = null,
    val supportedCountries: List<SupportedCountryResponse>? = null,
    val accountTypes: List<AccountTypeResponse>? = null,
    val contactPhone: String? = null,
    val contactEmail: String? = null,
    val mfaCodeSendType: AuthCodeTypeRequestResponse? = null
) {
    /**
     * The stored profile values, all nullable strings; the birth date is also kept as text rather
     * than as a date type.
     */
    data class CustomerResponse(
        val sex: String? = null,
        val name: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val street: String? = null,
        val streetNumber: String? = null,
        val apartmentNumber: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
        val country: String? = null,
        val birthDate: String? = null
    )
}
