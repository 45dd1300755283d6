/*
 * Holds a user's profile as one value with read-only properties: personal, address and contact
 * fields as unchecked strings, plus lists of titles, genders, countries and account types, and an
 * auth code type.
 */
package pl.valraren.library.repositories.domain.model.user

import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.mytui.AccountType
import pl.valraren.library.repositories.domain.model.mytui.SupportedCountry
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender
import pl.valraren.library.repositories.domain.model.mytui.SupportedTitle

/**
 * Equality, hashing and copy cover every constructor field, lists included; only the three
 * supported lists default to empty, so callers must pass account types, contact details and the
 * auth code type.
 */
data class UserProfile(
    val gender: String,
    val name: String,
    val surname: String,
    val email: String,
    val prefix: String,
    val phone: String,
    val street: String,
    val homeNo: String,
    val flatNo: String,
    val postalCode: String,
    val city: String,
    val country: String,
    val birthDay: String,
    val supportedTitles: List<SupportedTitle> = listOf(),
    val supportedGenders: List<SupportedGender> = listOf(),
    val supportedCountries: List<SupportedCountry> = listOf(),
    val accountTypes: List<AccountType>,
    val contactPhoneNumber: String,
    val contactEmail: String,
    val authCodeType: AuthCodeType,
)
