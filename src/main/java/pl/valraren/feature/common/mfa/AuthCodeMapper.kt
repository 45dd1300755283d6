/*
 * Converts the navigation-result form of an auth code type into the domain AuthCodeType, one to
 * one: EMAIL to EMAIL and SMS to SMS.
 */
package pl.valraren.feature.common.mfa

import javax.inject.Inject

import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.navigation.result.arg.AuthCodeTypeArg

class AuthCodeMapper @Inject constructor() {

    fun mapAuthCodeTypeArgToAuthCodeType(
        authCodeTypeArg: AuthCodeTypeArg
    ): AuthCodeType {
        // With no else branch, a new AuthCodeTypeArg value needs its own branch here before the
        // code compiles.
        return when (authCodeTypeArg) {
            AuthCodeTypeArg.EMAIL -> {
                AuthCodeType.EMAIL
            }

            AuthCodeTypeArg.SMS -> {
                AuthCodeType.SMS
            }
        }
    }
}
