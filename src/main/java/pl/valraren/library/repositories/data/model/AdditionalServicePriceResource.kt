/*
 * Price entry whose Parcelable code is generated by @Parcelize, deprecated in favour of
 * AdditionalServicePriceResponse.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(message = "Use AdditionalServicePriceResponse instead")
data class AdditionalServicePriceResource(
    val label: String? = null,
    val price: Double? = null,
    val roomIndex: Int? = null,
) : Parcelable
