/*
 * Carries one upsell price option as an immutable value that can travel inside an Android Parcel.
 */
package pl.valraren.library.repositories.domain.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, and only ccMessage may be
 * null.
 */
@Parcelize
@Deprecated(message = "Unused model")
data class UpsellPrice(
    val hidden: Boolean,
    val price: Double,
    val selected: Boolean,
    val status: String,
    val upsellId: String,
    val ccMessage: String?
) : Parcelable
