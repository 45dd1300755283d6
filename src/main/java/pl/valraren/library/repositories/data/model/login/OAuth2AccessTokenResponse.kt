/*
 * Gson model of a token login response, read from snake_case JSON keys such as expires_in and
 * refresh_token.
 */
package pl.valraren.library.repositories.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * Only email is non-nullable; each other field defaults to null, so any of them may be absent.
 */
data class OAuth2AccessTokenResponse(
    @SerializedName("expired") val expired: Boolean? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("email") val email: String,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("jud2") val jud2: String? = null
)
