/*
 * Navigation events the travel card can raise: open the details for an offer and route type, or go
 * back.
 */
package pl.valraren.feature.hotelcard.travelcard.navigation

import pl.valraren.feature.common.travel.model.TravelRouteType

sealed class HotelTravelCardDirection {

    data class ToHotelTravelDetails(
        val offerCode: String,
        val type: TravelRouteType
    ) : HotelTravelCardDirection()

    data object NavigateUp : HotelTravelCardDirection()
}
