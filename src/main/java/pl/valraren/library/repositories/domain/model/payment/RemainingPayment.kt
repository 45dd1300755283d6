/*
 * Parcelable remaining payment with an optional amount and due date, the date kept as text.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Unused model")
data class RemainingPayment(
    val amount: Double?,
    val paymentDueDate: String?,
): Parcelable
