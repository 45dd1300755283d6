package pl.valraren.library.repositories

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
