/*
 * Describes one room offer's prices, boarding, code and availability, with every field nullable
 * and defaulting to null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class RoomOfferResource(
    val boarding: String? = null,
    val discountFullPrice: Double? = null,
    val fullPrice: Double? = null,
    val offerCode: String? = null,
    val roomsLeft: Int? = null,
    val selected: Boolean? = null,
) : Parcelable
