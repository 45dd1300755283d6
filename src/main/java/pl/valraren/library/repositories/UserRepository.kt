/*
 * Declares the stored user email with save, read and clear. It also covers a password reminder, an
 * MFA update with a phone number, the profile, account removal and the supported auth code types.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.user.UserProfile

interface UserRepository {

    fun getUserEmail(): String

    fun saveUserEmail(userEmail: String)

    fun clearUserEmail()

    suspend fun remindPassword(email: String)

    suspend fun updateMfa(authCodeType: AuthCodeType, contactPhoneNumber: String )

    suspend fun getProfile(): UserProfile

    suspend fun removeAccount()

    fun getSupportedAuthCodeTypes(): List<AuthCodeType>
}
