/*
 * Builds the navigation request from the travel card screen to travel details, pairing the
 * to_checkout_travel_details action id with a travelRouteType argument bundle. The private
 * constructor and the private data class leave toCheckoutTravelDetails as the only way to obtain
 * one, and it is returned as the NavDirections interface.
 */
package pl.valraren.feature.checkout.travelcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.checkout.R
import pl.valraren.feature.common.travel.model.TravelRouteType

class CheckoutTravelCardFragmentDirections private constructor() {
    private data class ToCheckoutTravelDetails(
        public val travelRouteType: TravelRouteType,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_checkout_travel_details

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, using the same Parcelable-first type
                // dispatch and exception as the args class, so the value always lands under the
                // key travelRouteType.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
                    result.putParcelable("travelRouteType", this.travelRouteType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
                    result.putSerializable("travelRouteType", this.travelRouteType as Serializable)
                } else {
                    throw UnsupportedOperationException(TravelRouteType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun toCheckoutTravelDetails(travelRouteType: TravelRouteType): NavDirections =
            ToCheckoutTravelDetails(travelRouteType)
    }
}
