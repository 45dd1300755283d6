/*
 * Parcelable pair of nullable type and value strings, superseded by CheckoutData.Gender.
 */
package pl.valraren.library.repositories.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use CheckoutData.Gender instead")
@Parcelize
data class Sex(
    val type: String?,
    val value: String?
) : Parcelable
