/*
 * Parcelable argument that carries an offer code and a route type to the hotel travel card screen.
 */
package pl.valraren.feature.hotelcard.travelcard.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import pl.valraren.feature.common.travel.model.TravelRouteType

@Keep
@Parcelize
data class HotelTravelCardArg(
    val offerCode: String,
    val travelRouteType: TravelRouteType
) : Parcelable
