/*
 * Parcelable holder of optional insurance variants and image URL, both null when omitted.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestedInsuranceGroupResource(
    val insuranceVariants: List<InsuranceVariantsResource>? = null,
    val imageUrl: String? = null
) : Parcelable {

}
