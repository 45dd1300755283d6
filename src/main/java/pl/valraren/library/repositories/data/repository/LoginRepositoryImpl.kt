/*
 * Implements LoginRepository by forwarding calls to six injected data sources: session
 * preferences, first-login preferences, remote login, legacy auth preferences, remote token
 * refresh and chat cache. Most methods pass their arguments straight through; the password and
 * auth-code logins first wrap them in request objects. The three migrate methods move stored state
 * into the current stores and log either the outcome or why nothing was done.
 * migrateToLoginWithJUD2Token reads only the session store, so login data still held as a legacy
 * model is not refreshed until migrateLegacyLoginModel has moved it there.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.data.datasource.login.FirstLoginPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.login.LegacyAuthPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginChatCacheDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginRefreshTokenRemoteDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginRemoteDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource
import pl.valraren.library.repositories.data.mapper.login.toLoginData
import pl.valraren.library.repositories.data.model.login.LoginViaPasswordRequest
import pl.valraren.library.repositories.data.model.login.LoginWithAuthCodeRequest
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.login.LoginData
import pl.valraren.library.repositories.domain.model.login.LoginOAuthToken
import timber.log.Timber

internal class LoginRepositoryImpl @Inject constructor(
    private val loginSessionPreferencesDataSource: LoginSessionPreferencesDataSource,
    private val firstLoginPreferencesDataSource: FirstLoginPreferencesDataSource,
    private val loginDataSource: LoginRemoteDataSource,
    private val legacyAuthPreferencesDataSource: LegacyAuthPreferencesDataSource,
    private val refreshTokenRemoteDataSource: LoginRefreshTokenRemoteDataSource,
    private val loginChatCacheDataSource: LoginChatCacheDataSource
) : LoginRepository {
    override fun clearLoginData() {
        // Only the session store is cleared; the first-login flag and the chat setting keep their
        // values, and so does anything still held in legacy preferences.
        loginSessionPreferencesDataSource.clearLoginData()
    }

    override suspend fun getLoginOAuthToken(email: String): LoginOAuthToken {
        return loginDataSource.getLoginOAuthToken(email)
    }

    override fun isFirstLogin(): Boolean {
        return firstLoginPreferencesDataSource.isFirstLogin()
    }

    override fun isLoggedIn(): Boolean {
        // Logged-in status means only that session login data is present; tokens are not checked
        // or refreshed here.
        return loginSessionPreferencesDataSource.hasLoginData()
    }

    override suspend fun isLoginChatEnabled(): Boolean {
        return loginChatCacheDataSource.isChatEnabled()
    }

    override suspend fun loginViaFacebook(facebookToken: String): LoginData {
        return loginDataSource.loginViaFacebook(facebookToken)
    }

    override suspend fun loginViaGoogle(googleIdToken: String): LoginData {
        return loginDataSource.loginViaGoogle(googleIdToken)
    }

    override suspend fun loginViaPassword(
        token: String,
        password: String
    ): LoginData {
        // The token and password are wrapped in a LoginViaPasswordRequest in that order, so
        // swapping the arguments would send each value in the other field.
        return loginDataSource.loginViaPassword(
            loginViaPasswordRequest = LoginViaPasswordRequest(token, password)
        )
    }

    override suspend fun loginWithAuthCode(
        authCode: String,
        token: String
    ): LoginData {
        return loginDataSource.loginWithAuthCode(
            loginWithAuthCodeRequest = LoginWithAuthCodeRequest(authCode, token)
        )
    }

    override suspend fun migrateLegacyFirstLoginFlag() {
        // A null result means no legacy flag is stored; the current first-login flag is then left
        // as it is.
        val legacyFirstLoginFlag = legacyAuthPreferencesDataSource.getFirstLoginFlag()
        if (legacyFirstLoginFlag == null) {
            Timber.d("There is no FirstLoginFlag to migrate.")
        } else {
            // The new flag is written before the legacy one is cleared, so if the write throws,
            // the legacy flag remains for a later retry.
            firstLoginPreferencesDataSource.setFirstLogin(legacyFirstLoginFlag)
            legacyAuthPreferencesDataSource.clearFirstLoginFlag()
            Timber.d("LegacyFirstLoginFlag migrated.")
        }
    }

    override suspend fun migrateLegacyLoginModel() {
        if (legacyAuthPreferencesDataSource.hasLegacyLoginModel()) {
            val loginModel = legacyAuthPreferencesDataSource.getLegacyLoginModel()
            // If hasLegacyLoginModel is true but the model reads back as null, this block is
            // skipped: nothing is written, the legacy model is not cleared and nothing is logged.
            loginModel?.let { model ->
                loginSessionPreferencesDataSource.putLoginData(model.toLoginData())
                // The legacy model is cleared only after the converted LoginData is stored, so a
                // later run of this method finds no legacy model and only logs.
                legacyAuthPreferencesDataSource.clearLegacyLoginModel()
                Timber.d("LegacyLoginModel migrated to LoginData.")
            }
        } else {
            Timber.d("There is no LegacyLoginModel to migrate.")
        }
    }

    override suspend fun migrateToLoginWithJUD2Token() {
        if (loginSessionPreferencesDataSource.hasLoginData()) {
            // hasLoginData and getLoginData are separate reads, so a null result here still ends
            // the migration quietly.
            val loginData = loginSessionPreferencesDataSource.getLoginData() ?: return
            if (loginData.jud2 == null) {
                // A null refresh token is still sent to the refresh call, as an empty string.
                // Whatever the refresh returns replaces all of the stored login data.
                val loginNewData = refreshTokenRemoteDataSource.refreshToken(loginData.refreshToken ?: "")
                loginSessionPreferencesDataSource.putLoginData(loginNewData)
                Timber.d("LoginData migrated to LoginData with JUD2 token.")
            } else {
                Timber.d("LoginData already contains JUD2 token.")
            }
        }
    }

    override suspend fun resendAuthCode(
        authCodeType: AuthCodeType,
        password: String,
        token: String
    ) {
        // Returns nothing; failures from the data source reach the caller unchanged.
        loginDataSource.resendAuthCode(authCodeType, password, token)
    }

    override suspend fun saveLoginData(loginData: LoginData) {
        // Overwrites any login data already stored in the session store.
        loginSessionPreferencesDataSource.putLoginData(loginData)
    }

    override fun setFirstLogin(first: Boolean) {
        firstLoginPreferencesDataSource.setFirstLogin(isFirst = first)
    }

    override fun setLoginChatEnabled(isEnabled: Boolean) {
        loginChatCacheDataSource.setChatEnabled(isEnabled)
    }
}
