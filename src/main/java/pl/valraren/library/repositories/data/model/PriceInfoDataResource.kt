/*
 * Mutable parcelable holder of price variants plus participant and occupancy lists; every property
 * defaults to null, so an empty instance can be created and filled in later.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("This class will be removed. Use CheckoutViewResponse instead")
@Parcelize
data class PriceInfoDataResource(
        var price: Double? = null,
        var oldPrice: Double? = null,
        var discountPrice: Double? = null,
        var priceWithInsurance: Double? = null,
        var participants: MutableList<ParticipantInfoDataResource>? = null,
        var occupancies: MutableList<CheckoutOccupancyResource>? = null
) : Parcelable
