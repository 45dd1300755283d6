/*
 * Gathers user account operations behind UserRepository, delegating each to one of four data
 * sources: the stored email lives in preferences, password reminders and profile, MFA and account
 * removal go to remote sources, and supported auth code types come from a local source. Email
 * accessors and the auth code type lookup run synchronously, while the network-bound calls are
 * suspend functions.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.data.datasource.password.RemindPasswordRemoteDataSource
import pl.valraren.library.repositories.data.datasource.user.SupportedAuthCodeTypesLocalDataSource
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource
import pl.valraren.library.repositories.data.datasource.user.UserProfileRemoteDataSource
import pl.valraren.library.repositories.data.exception.BadEmailException
import pl.valraren.library.repositories.data.exception.RemindPasswordStatusIsErrorException
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.user.UserProfile

internal class UserRepositoryImpl @Inject constructor(
    private val userProfilePreferencesDataSource: UserProfilePreferencesDataSource,
    private val remindPasswordDataSource: RemindPasswordRemoteDataSource,
    private val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    private val supportedAuthCodeTypesLocalDataSource: SupportedAuthCodeTypesLocalDataSource,
) : UserRepository {
    /**
     * No copy of the email is kept here; each call reads the preferences source again.
     */
    override fun getUserEmail(): String = userProfilePreferencesDataSource.userEmail

    override fun saveUserEmail(userEmail: String) {
        userProfilePreferencesDataSource.userEmail = userEmail
    }

    override fun clearUserEmail() {
        userProfilePreferencesDataSource.clearUserEmail()
    }

    /**
     * Declares these exceptions for Java callers; the body only delegates, so any of them would
     * come from the remind-password data source.
     */
    @Throws(
        BadEmailException::class,
        RemindPasswordStatusIsErrorException::class
    )
    override suspend fun remindPassword(email: String) {
        remindPasswordDataSource.remindPassword(email)
    }

    override suspend fun updateMfa(
        authCodeType: AuthCodeType,
        contactPhoneNumber: String
    ) {
        userProfileRemoteDataSource.updateMfa(authCodeType, contactPhoneNumber)
    }

    override suspend fun getProfile(): UserProfile = userProfileRemoteDataSource.getProfile()

    override suspend fun removeAccount() {
        userProfileRemoteDataSource.removeAccount()
    }

    override fun getSupportedAuthCodeTypes(): List<AuthCodeType> =
        supportedAuthCodeTypesLocalDataSource.getSupportedAuthCodeTypes()
}
