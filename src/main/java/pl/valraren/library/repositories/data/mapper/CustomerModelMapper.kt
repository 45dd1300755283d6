/*
 * Maps the customer-details response into the domain user profile and converts the auth-code type
 * enum in both directions. Personal fields come from the nested customer object, while the
 * supported titles, genders, countries, account types, contact data and code-send type come from
 * the response itself. Private helpers convert each nested list item and enum, so missing values
 * become empty strings, empty lists or UNKNOWN rather than nulls.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orTrue
import pl.valraren.library.repositories.data.model.customer.CustomerDetailsResponse
import pl.valraren.library.repositories.data.model.customer.SupportedCountryResponse
import pl.valraren.library.repositories.data.model.customer.SupportedSexResponse
import pl.valraren.library.repositories.data.model.customer.SupportedTitleResponse
import pl.valraren.library.repositories.data.model.login.AuthCodeTypeRequestResponse
import pl.valraren.library.repositories.data.model.user.AccountTypeResponse
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.mytui.AccountType
import pl.valraren.library.repositories.domain.model.mytui.SupportedCountry
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender
import pl.valraren.library.repositories.domain.model.mytui.SupportedTitle
import pl.valraren.library.repositories.domain.model.user.UserProfile

fun CustomerDetailsResponse.toDomain(): UserProfile {
    // Inside with, this is the nullable customer, so every personal field falls back to an empty
    // string whether the customer or the field is null; the unqualified names below resolve on the
    // response.
    return with(customer) {
        UserProfile(
            gender = this?.sex.orEmpty(),
            name = this?.name.orEmpty(),
            surname = this?.lastName.orEmpty(),
            email = this?.email.orEmpty(),
            prefix = "+48",
            phone = this?.phone.orEmpty(),
            street = this?.street.orEmpty(),
            homeNo = this?.streetNumber.orEmpty(),
            flatNo = this?.apartmentNumber.orEmpty(),
            postalCode = this?.postalCode.orEmpty(),
            city = this?.city.orEmpty(),
            country = this?.country.orEmpty(),
            birthDay = this?.birthDate.orEmpty(),
            supportedTitles = supportedTitle?.map { it.toDomain() }.orEmpty(),
            supportedGenders = supportedSexes?.map { it.toDomain() }.orEmpty(),
            supportedCountries = supportedCountries?.map { it.toDomain() }.orEmpty(),
            accountTypes = accountTypes?.toDomain().orEmpty(),
            contactPhoneNumber = contactPhone.orEmpty(),
            contactEmail = contactEmail.orEmpty(),
            authCodeType = mfaCodeSendType.toDomain()
        )
    }
}

/**
 * UNKNOWN has no request counterpart and returns null, so a null response type maps to UNKNOWN and
 * back to null again.
 */
fun AuthCodeType.toRequestResponse(): AuthCodeTypeRequestResponse? {
    return when (this) {
        AuthCodeType.EMAIL -> AuthCodeTypeRequestResponse.EMAIL
        AuthCodeType.SMS -> AuthCodeTypeRequestResponse.SMS
        AuthCodeType.UNKNOWN -> null
    }
}

private fun SupportedTitleResponse.toDomain(): SupportedTitle {
    return SupportedTitle(
        code = code.orEmpty(),
        name = name.orEmpty(),
    )
}

fun SupportedSexResponse.toDomain(): SupportedGender {
    return SupportedGender(
        type = type.orEmpty(),
        value = value.orEmpty(),
    )
}

fun SupportedCountryResponse.toDomain(): SupportedCountry {
    return SupportedCountry(
        code = isoCode.orEmpty(),
        name = name.orEmpty(),
        phonePrefix = phonePrefix.orEmpty(),
        isDefault = default.orTrue(),
    )
}

private fun List<AccountTypeResponse>.toDomain(): List<AccountType> {
    // The when has no else branch, so adding a value to AccountTypeResponse breaks compilation
    // here until it is mapped; the list order is kept.
    return this.map { accountType ->
        when (accountType) {
            AccountTypeResponse.STANDARD -> AccountType.STANDARD
            AccountTypeResponse.FACEBOOK -> AccountType.FACEBOOK
            AccountTypeResponse.GOOGLE -> AccountType.GOOGLE
        }
    }
}

private fun AuthCodeTypeRequestResponse?.toDomain(): AuthCodeType {
    return when (this) {
        null -> AuthCodeType.UNKNOWN
        AuthCodeTypeRequestResponse.EMAIL -> AuthCodeType.EMAIL
        AuthCodeTypeRequestResponse.SMS -> AuthCodeType.SMS
    }
}
