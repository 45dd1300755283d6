/*
 * Suspend Retrofit calls, one per sign-in step. Password and code logins both answer with
 * LoginResponse, and a non-2xx reply at any step is thrown as an HttpException rather than
 * returned. The interface holds no state between steps, so whatever one reply yields for a later
 * request is for the caller to pass on.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.login.LoginOAuthTokenRequest
import pl.valraren.library.repositories.data.model.login.LoginOAuthTokenResponse
import pl.valraren.library.repositories.data.model.login.LoginResponse
import pl.valraren.library.repositories.data.model.login.LoginViaPasswordRequest
import pl.valraren.library.repositories.data.model.login.LoginWithAuthCodeRequest
import pl.valraren.library.repositories.data.model.login.ResendAuthCodeRequest
import pl.valraren.library.repositories.data.model.remindpassword.RemindPasswordRequest
import pl.valraren.library.repositories.data.model.remindpassword.RemindPasswordResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in steps before a session exists: the one-time token for an e-mail, the password, the MFA
 * code, and the password reminder.
 */
interface MyTuiAuthorizationApi {

    @POST("mytui/oauth/token")
    suspend fun getOAuthToken(@Body request: LoginOAuthTokenRequest): LoginOAuthTokenResponse

    @POST("mytui/oauth/login")
    suspend fun loginViaPassword(@Body request: LoginViaPasswordRequest): LoginResponse

    @POST("mytui/oauth/login/code")
    suspend fun loginWithAuthCode(@Body request: LoginWithAuthCodeRequest): LoginResponse

    /**
     * Returns nothing; success is the absence of an exception.
     */
    @POST("mytui/oauth/code/resend")
    suspend fun resendAuthCode(@Body request: ResendAuthCodeRequest)

    @POST("mytui/password/remind")
    suspend fun remindPassword(@Body request: RemindPasswordRequest): RemindPasswordResponse
}
