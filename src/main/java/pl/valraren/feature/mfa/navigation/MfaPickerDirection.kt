/*
 * Its single direction goes back carrying the chosen code type and phone number.
 */
package pl.valraren.feature.mfa.navigation

import pl.valraren.navigation.result.arg.AuthCodeTypeArg

sealed class MfaPickerDirection {
    data class NavigateUpWithResult(
        val authCodeTypeArg: AuthCodeTypeArg,
        val phoneNumber: String,
    ) : MfaPickerDirection()
}
