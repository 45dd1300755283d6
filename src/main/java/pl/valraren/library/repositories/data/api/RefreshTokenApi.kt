/*
 * Trades a refresh token for new session tokens, sending it as a form-encoded refresh_token field
 * instead of a JSON body.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.TokenResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RefreshTokenApi {

    @FormUrlEncoded
    @POST("mytui/oauth/refresh")
    suspend fun refreshToken(@Field("refresh_token") refreshToken: String): TokenResponse
}
