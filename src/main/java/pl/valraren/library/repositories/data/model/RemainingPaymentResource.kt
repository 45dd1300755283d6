/*
 * Carries an optional remaining payment amount and due date, made Parcelable through Parcelize.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(message = "Unused resource")
data class RemainingPaymentResource(
    val amount: Double? = null,
    val paymentDueDate: String? = null,
): Parcelable
