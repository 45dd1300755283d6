/*
 * Carries one dated facultative trip offer: price, discount code, label, message, discounted price
 * and soldOut, each nullable.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Referencing this class raises a deprecation warning at compile time.
 */
@Deprecated(message = "See FacultativeTripsResponse and its classes")
@Parcelize
data class FacultativeTripDateResource(
    val day: String? = null,
    val price: Double? = null,
    val discountCode: String? = null,
    val discountLabel: String? = null,
    val discountMessage: String? = null,
    val discountedPrice: Double? = null,
    val soldOut: Boolean? = null,
) : Parcelable
