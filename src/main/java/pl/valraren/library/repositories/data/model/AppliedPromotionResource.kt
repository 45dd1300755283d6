package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * AppliedPromotionResource
 */
@Deprecated("Unused resource")
@Parcelize
data class AppliedPromotionResource(
    val discountAmount: Double? = null,
    val label: String? = null
) : Parcelable
