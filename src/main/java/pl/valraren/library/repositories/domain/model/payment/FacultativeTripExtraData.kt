/*
 * Carries one id-value string pair of extra data, both nullable, as a Parcelable.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Please use inner class from PlaceOrder instead")
@Parcelize
data class FacultativeTripExtraData(
    val id: String?,
    val value: String?
) : Parcelable
