/*
 * Sealed set of navigation events; its sole member requests navigating up.
 */
package pl.valraren.feature.hotelcard.map.navigation

sealed class HotelCardMapDirection {
    data object NavigateUp : HotelCardMapDirection()
}
