/*
 * Carries a child's birth day, label, old price and price as a Parcelable value, with every field
 * optional and null by default.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Deprecated. Use [ChildDetailsResponse] instead
 */
@Deprecated(
    message = "Use ChildDetailsResponse instead"
)
@Parcelize
data class ChildDetailsResource(
    val birthDay: String? = null,
    val label: String? = null,
    val oldPrice: Double? = null,
    val price: Double? = null
) : Parcelable
