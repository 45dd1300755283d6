/*
 * Declares sign-in by Facebook token, Google id token, password with token, or auth code with
 * token; each returns LoginData, which saveLoginData stores. It also keeps the first-login and
 * login-chat flags, answers whether the user is logged in and clears login data. Three migrations
 * cover older stored login data.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.login.LoginData
import pl.valraren.library.repositories.domain.model.login.LoginOAuthToken

interface LoginRepository {

    fun clearLoginData()

    suspend fun getLoginOAuthToken(email: String): LoginOAuthToken

    fun isFirstLogin(): Boolean

    fun isLoggedIn(): Boolean

    suspend fun isLoginChatEnabled(): Boolean

    suspend fun loginViaFacebook(facebookToken: String): LoginData

    suspend fun loginViaGoogle(googleIdToken: String): LoginData

    suspend fun loginViaPassword(token: String, password: String ): LoginData

    suspend fun loginWithAuthCode(authCode: String, token: String ): LoginData

    suspend fun migrateLegacyFirstLoginFlag()

    suspend fun migrateLegacyLoginModel()

    suspend fun migrateToLoginWithJUD2Token()

    suspend fun resendAuthCode(authCodeType: AuthCodeType, password: String, token: String )

    suspend fun saveLoginData(loginData: LoginData)

    fun setFirstLogin(first: Boolean)

    fun setLoginChatEnabled(isEnabled: Boolean)
}
