/*
 * Pairs a nullable discount amount with its label, made Parcelable by the @Parcelize plugin.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Unused model")
@Parcelize
data class AppliedPromotion(
    val discountAmount: Double?,
    val label: String?
) : Parcelable
