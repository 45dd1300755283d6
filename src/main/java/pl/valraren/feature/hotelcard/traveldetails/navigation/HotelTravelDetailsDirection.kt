/*
 * Navigation events for the travel details screen; NavigateUp is the only one.
 */
package pl.valraren.feature.hotelcard.traveldetails.navigation

sealed class HotelTravelDetailsDirection {
    data object NavigateUp : HotelTravelDetailsDirection()
}
