/*
 * Maps a JSON token response to Kotlin fields through the SerializedName keys; every field is
 * nullable with a null default, so an absent key leaves its field null.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
        @SerializedName("access_token")
        val accessToken: String? = null,
        @SerializedName("jud2")
        val jud2: String? = null,
        @SerializedName("refresh_token")
        val refreshToken: String? = null,
        @SerializedName("expires_in")
        val expiresIn: Long? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("mfaRequired")
        val multiFactorAuth: Boolean? = null
)
