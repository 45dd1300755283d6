/*
 * Lists the user actions on the rooms screen: going up, or opening a media gallery at a chosen
 * item.
 */
package pl.valraren.feature.hotelcard.rooms

sealed class HotelCardRoomsIntent {
    data object NavigateUpPressed : HotelCardRoomsIntent()

    data class GalleryItemClicked(
        val mediaUrls: List<String>,
        val initialPosition: Int,
    ) : HotelCardRoomsIntent()
}
