/*
 * Parcelable type/value pair that Gson fills from the "type" and "value" keys; both fields default
 * to null. It is marked deprecated in favour of CheckoutViewResponse.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Deprecated("This class will be removed. Use CheckoutViewResponse instead")
@Parcelize
data class SexResource(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable
