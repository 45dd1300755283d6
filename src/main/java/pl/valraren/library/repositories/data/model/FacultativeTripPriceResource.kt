/*
 * Parcelable priced entry; all four fields are non-null with no defaults, so each must be
 * supplied.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Use FacultativeTripResponse instead")
@Parcelize
data class FacultativeTripPriceResource(
    val name: String,
    val price: Double,
    val productIds: List<String>,
    val uuid: String
) : Parcelable
