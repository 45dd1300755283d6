package pl.valraren.library.repositories.data.api

import okhttp3.RequestBody

import pl.valraren.library.repositories.data.model.TokenResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Exchanges a Facebook access token, sent as plain text, for the app's session tokens.
 */
interface FacebookLoginApi {

    @POST("mytui/oauth/facebook")
    suspend fun getTokenViaFacebook(@Body socialToken: RequestBody): TokenResponse
}
