/*
 * Holds a nullable label, price and room index for one additional service, and can be passed
 * through Android bundles as a Parcelable.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use CheckoutSummary.AdditionalServicePrice instead")
@Parcelize
data class AdditionalServicePrice(
    val label: String?,
    val price: Double?,
    val roomIndex: Int?
) : Parcelable
