package pl.valraren.library.repositories.data.api

import okhttp3.RequestBody

import pl.valraren.library.repositories.data.model.TokenResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Exchanges a Google id token, sent as plain text, for the app's session tokens.
 */
interface GoogleLoginApi {

    @POST("mytui/oauth/google")
    suspend fun getTokenViaGoogle(@Body googleIdToken: RequestBody): TokenResponse
}
