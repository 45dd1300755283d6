/*
 * Describes a priced trip by name, price, product ids and uuid; unlike the other models here,
 * every field is required and non-null.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use CheckoutSummary.FacultativeTrip instead")
@Parcelize
data class FacultativeTripPrice(
    val name: String,
    val price: Double,
    val productIds: List<String>,
    val uuid: String
) : Parcelable
