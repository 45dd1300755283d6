/*
 * Holds a child's birth day as a string, a label, and nullable old and current prices, all carried
 * as a Parcelable.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use CheckoutSummary.ChildDetails instead")
@Parcelize
data class ChildDetails(
    val birthDay: String?,
    val label: String?,
    val oldPrice: Double?,
    val price: Double?
) : Parcelable
