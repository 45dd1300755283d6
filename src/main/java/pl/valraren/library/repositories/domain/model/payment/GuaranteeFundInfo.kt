/*
 * Carries a guarantee fund's label, price and tooltip details, every field nullable, as Parcelable
 * data.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use CheckoutSummary.GuaranteeFundInfo instead")
@Parcelize
data class GuaranteeFundInfo(
    val label: String?,
    val price: Double?,
    val tooltipLink: String?,
    val tooltipText: String?
) : Parcelable
