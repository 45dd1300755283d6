/*
 * Rooms-screen navigation events; navigating up is the only one.
 */
package pl.valraren.feature.hotelcard.rooms.navigation

sealed class HotelCardRoomsDirection {
    data object NavigateUp : HotelCardRoomsDirection()
}
