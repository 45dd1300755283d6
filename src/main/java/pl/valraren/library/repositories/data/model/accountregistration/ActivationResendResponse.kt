/*
 * Gson reads the "status" JSON field into a result enum; a missing field leaves it null.
 */
package pl.valraren.library.repositories.data.model.accountregistration

import com.google.gson.annotations.SerializedName

data class ActivationResendResponse(
    @SerializedName("status")
    val status: Status? = null,
) {

    enum class Status {
        SUCCESS,
        BAD_EMAIL,
        ACCOUNT_ALREADY_ACTIVE,
        ERROR,
    }
}
