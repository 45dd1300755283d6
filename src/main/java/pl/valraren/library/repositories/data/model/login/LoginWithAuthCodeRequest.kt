/*
 * Gson request body that pairs an auth code with the user name, sent under the JSON keys authCode
 * and username.
 */
package pl.valraren.library.repositories.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginWithAuthCodeRequest(
    @SerializedName("authCode")
    val authCode: String,
    @SerializedName("username")
    val userName: String
)
