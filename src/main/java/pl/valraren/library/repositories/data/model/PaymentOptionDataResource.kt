/*
 * Carries one payment option, with its advance-payment details and amounts, as an immutable
 * parcelable record. Every field is nullable and defaults to null, so any subset may be absent and
 * readers must handle null for each.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR, so any added field must be a
 * parcel-supported type.
 */
@Deprecated("This class will be removed. Use CheckoutViewResponse instead")
@Parcelize
data class PaymentOptionDataResource(val active: Boolean? = null,
                                     val advance: Boolean? = null,
                                     val advancePaymentAmount: Double? = null,
                                     val advancePaymentDueDate: String? = null,
                                     val advancePaymentPercentage: String? = null,
                                     val code: String? = null,
                                     val description: String? = null,
                                     val label: String? = null,
                                     val priority: Int? = null,
                                     val remainingAmount: Double? = null,
                                     val selected: Boolean? = null,
                                     val total: Double? = null) : Parcelable
