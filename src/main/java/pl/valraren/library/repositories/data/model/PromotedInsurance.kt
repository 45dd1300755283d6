/*
 * Holds a promoted insurance offer's texts, price and default selection, with every field nullable
 * and defaulting to null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotedInsurance(
    val promotedInsuranceLabel: String? = null,
    val promotedInsurancePrice: Double? = null,
    val promotedInsurancePriceIncludedLabel: String? = null,
    val promotedInsuranceSelectedByDefault: Boolean? = null,
    val promotedInsuranceSelectorDescription: String? = null,
    val promotedInsuranceSelectorLabel: String? = null
) : Parcelable
