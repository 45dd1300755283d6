/*
 * Defines the places the account registration screen can navigate to: the success screen with the
 * email, the FAQ, back, and the MFA picker with a code type and phone number.
 */
package pl.valraren.feature.accountregistration.main.navigation

import pl.valraren.library.repositories.domain.model.login.AuthCodeType

sealed class AccountRegistrationDirection {
    data class ToSuccess(val email: String) : AccountRegistrationDirection()
    data object ToFaq : AccountRegistrationDirection()
    data object NavigateUp : AccountRegistrationDirection()
    data class ToMfaPicker(val authCodeType: AuthCodeType, val phoneNumber: String) :
        AccountRegistrationDirection()
}
