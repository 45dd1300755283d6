/*
 * Pairs a nullable bank with a nullable payment mode as a Parcelable, and the deprecation
 * annotation makes the compiler warn wherever it is used.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Please use inner class from PlaceOrderRequest instead")
@Parcelize
data class PaymentInfoResource(
    val bank: String? = null,
    val paymentMode: String? = null
) : Parcelable
