package pl.valraren.library.repositories.data.datasource.login

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import pl.valraren.library.repositories.data.api.FacebookLoginApi
import pl.valraren.library.repositories.data.api.GoogleLoginApi
import pl.valraren.library.repositories.data.api.MyTuiAuthorizationApi
import pl.valraren.library.repositories.data.mapper.login.toDomain
import pl.valraren.library.repositories.data.mapper.login.toDomainForAuthCode
import pl.valraren.library.repositories.data.mapper.login.toDomainForLogin
import pl.valraren.library.repositories.data.mapper.login.toResendAuthCodeRequest
import pl.valraren.library.repositories.data.model.login.LoginOAuthTokenRequest
import pl.valraren.library.repositories.data.model.login.LoginViaPasswordRequest
import pl.valraren.library.repositories.data.model.login.LoginWithAuthCodeRequest
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.login.LoginData
import pl.valraren.library.repositories.domain.model.login.LoginOAuthToken

@Singleton
class LoginRemoteDataSource @Inject constructor(
    private val facebookLoginApi: FacebookLoginApi,
    private val googleLoginApi: GoogleLoginApi,
    private val myTuiAuthorizationApi: MyTuiAuthorizationApi,
) {
    suspend fun loginViaPassword(loginViaPasswordRequest: LoginViaPasswordRequest): LoginData =
        myTuiAuthorizationApi.loginViaPassword(loginViaPasswordRequest).toDomainForLogin()

    suspend fun loginWithAuthCode(loginWithAuthCodeRequest: LoginWithAuthCodeRequest): LoginData =
        myTuiAuthorizationApi.loginWithAuthCode(loginWithAuthCodeRequest).toDomainForAuthCode()

    /**
     * Builds the request from the code type, password and token via toResendAuthCodeRequest and
     * discards the response. It returns normally only if the call does not throw.
     */
    suspend fun resendAuthCode(
        authCodeType: AuthCodeType,
        password: String,
        token: String
    ) {
        myTuiAuthorizationApi.resendAuthCode(
            toResendAuthCodeRequest(
                authCodeType = authCodeType,
                password = password,
                token = token
            )
        )
    }

    suspend fun loginViaFacebook(socialToken: String): LoginData {
        // Sends the raw social token as a text/plain body rather than JSON. toMediaTypeOrNull
        // gives null only for an unparsable type, and this constant parses.
        val tokenMediaType = "text/plain".toMediaTypeOrNull()
        return facebookLoginApi.getTokenViaFacebook(socialToken.toRequestBody(tokenMediaType))
            .toDomain()
    }

    suspend fun loginViaGoogle(googleIdToken: String): LoginData {
        // Uses the same text/plain body as the Facebook path, here carrying the Google ID token.
        val tokenMediaType = "text/plain".toMediaTypeOrNull()
        return googleLoginApi.getTokenViaGoogle(googleIdToken.toRequestBody(tokenMediaType))
            .toDomain()
    }

    /**
     * Wraps only the email in LoginOAuthTokenRequest and maps the reply to LoginOAuthToken.
     */
    suspend fun getLoginOAuthToken(email: String): LoginOAuthToken =
        myTuiAuthorizationApi.getOAuthToken(
            LoginOAuthTokenRequest(
                email = email
            )
        ).toDomain()
}
