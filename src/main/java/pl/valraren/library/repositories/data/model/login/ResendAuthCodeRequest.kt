/*
 * Request body for resending an auth code, giving the send type together with the user's password
 * and user name.
 */
package pl.valraren.library.repositories.data.model.login

import com.google.gson.annotations.SerializedName

data class ResendAuthCodeRequest(
    @SerializedName("mfaCodeSendType") val mfaCodeSendType: String,
    @SerializedName("password") val password: String,
    @SerializedName("username") val userName: String
)
