/*
 * Sign-up payload with required email, password and confirmation list; mfaCodeSendType and
 * phoneNumber may be null.
 */
package pl.valraren.library.repositories.data.model.accountregistration

import pl.valraren.library.repositories.data.model.login.AuthCodeTypeRequestResponse

data class RegisterAccountRequest(
    val email: String,
    val password: String,
    val mfaCodeSendType: AuthCodeTypeRequestResponse?,
    val phoneNumber: String?,
    val selectedConfirmations: List<String>,
)
