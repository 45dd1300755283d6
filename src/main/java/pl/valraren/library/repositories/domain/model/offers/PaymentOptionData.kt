/*
 * Holds one payment option, with its advance-payment terms and amounts, as an immutable record
 * passed through Android Bundles or Intents.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so readers must handle each field being absent.
 */
@Parcelize
@Deprecated("Remove this class after migration to new checkout flow")
data class PaymentOptionData(
    val active: Boolean?,
    val advance: Boolean?,
    val advancePaymentAmount: Double?,
    val advancePaymentDueDate: String?,
    val advancePaymentPercentage: String?,
    val code: String?,
    val description: String?,
    val label: String?,
    val priority: Int?,
    val remainingAmount: Double?,
    val selected: Boolean?,
    val total: Double?,
) : Parcelable
