/*
 * Pairs a nullable MFA code send type with a nullable phone for an MFA update.
 */
package pl.valraren.library.repositories.data.model.user

import pl.valraren.library.repositories.data.model.login.AuthCodeTypeRequestResponse

data class UpdateCustomerMfaRequest (
    val mfaCodeSendType: AuthCodeTypeRequestResponse?,
    val phone: String?
)
