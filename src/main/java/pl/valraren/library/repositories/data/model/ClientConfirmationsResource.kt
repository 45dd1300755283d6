/*
 * Holds the confirmations a client selected as a nullable list of strings, and is Parcelable so it
 * can be passed between Android components.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(
    message = "Please use inner class from PlaceOrderRequest instead"
)
data class ClientConfirmationsResource(
    val selectedConfirmations: List<String>? = null
) : Parcelable
