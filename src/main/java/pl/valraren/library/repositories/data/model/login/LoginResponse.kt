/*
 * Models the login reply: authorization and login status, an MFA flag, an access token with its
 * type, and the send channel and contact details used.
 */
package pl.valraren.library.repositories.data.model.login

import com.google.gson.annotations.SerializedName
import pl.valraren.library.repositories.data.model.mfa.SendTypeUsedResponse

/**
 * Every field is nullable with a null default, so absent JSON keys stay null; mfaRequired and
 * sendTypeUsed map to renamed properties.
 */
data class LoginResponse(
    @SerializedName("authorizationStatus")
    val authorizationStatus: LoginAuthorizationStatus? = null,
    @SerializedName("mfaRequired")
    val multiFactorAuth: Boolean? = null,
    @SerializedName("oAuth2AccessToken")
    val oAuth2AccessToken: OAuth2AccessTokenResponse? = null,
    @SerializedName("tokenType")
    val tokenType: String? = null,
    @SerializedName("status")
    val status: LoginStatus? = null,
    @SerializedName("sendTypeUsed")
    val sendTypeUsedResponse: SendTypeUsedResponse? = null,
    @SerializedName("contactPhone")
    val contactPhone: String? = null,
    @SerializedName("contactEmail")
    val contactEmail: String? = null
)
