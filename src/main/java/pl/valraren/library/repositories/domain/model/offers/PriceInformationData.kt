/*
 * Holds optional price information: a code, header, text items and type.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be put in a Bundle or
 * Intent.
 */
@Parcelize
@Deprecated("Remove this class after migration to new checkout flow")
data class PriceInformationData(
    val code: String?,
    val header: String?,
    val items: List<String>?,
    val type: String?
) : Parcelable
