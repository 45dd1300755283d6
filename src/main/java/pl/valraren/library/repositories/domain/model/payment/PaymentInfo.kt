/*
 * Holds an optional bank and payment mode. Parcelize generates the Parcelable code, so instances
 * can travel in Android bundles and intents.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Please use inner class from PlaceOrder instead")
@Parcelize
data class PaymentInfo(
    val bank: String? = null,
    val paymentMode: String? = null
) : Parcelable
