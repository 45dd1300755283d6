/*
 * Parcelable pair of nullable id and value strings; both must be passed, having no defaults.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Please use inner class from PlaceOrderRequest instead")
@Parcelize
data class FacultativeTripExtraDataResource(
	val id: String?,
	val value: String?
) : Parcelable
