/*
 * Parcelable payload of payment modes and a price, each nullable and null when not supplied.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParticipantChangePaymentDataResponse(
    val paymentModes: List<PaymentModeResource>? = null,
    val price: Double? = null
) : Parcelable
