/*
 * Holds the "confirmations" JSON array in a reassignable property, null when the field is absent.
 */
package pl.valraren.library.repositories.data.model.accountregistration

import com.google.gson.annotations.SerializedName
import pl.valraren.library.repositories.data.model.SingleConfirmationResponse

data class RegistrationConfirmationsResponse(
    @SerializedName("confirmations")
    var confirmations: List<SingleConfirmationResponse>? = null
)
