/*
 * Plain parcelable holder for a trip day's discount code, texts and discounted price.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FacultativeTripDiscount(
    val code: String,
    val label: String,
    val message: String,
    val price: Double
) : Parcelable
