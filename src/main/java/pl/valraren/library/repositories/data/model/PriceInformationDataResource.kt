package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One group of what the price includes: a header and its items.
 */
@Parcelize
data class PriceInformationDataResource(
    val code: String? = null,
    val header: String? = null,
    val items: List<String>? = null,
    val type: String? = null
) : Parcelable
