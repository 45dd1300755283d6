/*
 * Immutable parcelable record of a named service with an optional amount; only the name must be
 * supplied when constructing it.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Unused resource")
data class PriceIncludesServiceDataResource(
    val amount: Double?,
    val description: String? = null,
    val link: String? = null,
    val name: String
) : Parcelable
