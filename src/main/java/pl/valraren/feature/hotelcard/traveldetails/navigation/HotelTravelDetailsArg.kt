/*
 * Parcelable navigation argument naming the offer and route type whose travel details are shown.
 */
package pl.valraren.feature.hotelcard.traveldetails.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import pl.valraren.feature.common.travel.model.TravelRouteType

@Keep
@Parcelize
data class HotelTravelDetailsArg(
    val offerCode: String,
    val travelRouteType: TravelRouteType,
) : Parcelable
