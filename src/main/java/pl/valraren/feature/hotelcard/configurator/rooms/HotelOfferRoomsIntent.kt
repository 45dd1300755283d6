/*
 * A closed set of user actions that the rooms screen sends on, so a when over it can be
 * exhaustive. GalleryItemClicked carries the media list and the starting index within it.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class HotelOfferRoomsIntent {
    @StabilityInferred(parameters = 1)
    data object NavigateUpPressed : HotelOfferRoomsIntent()

    @StabilityInferred(parameters = 0)
    data class GalleryItemClicked(
        val mediaUrls: List<String>,
        val initialPosition: Int
    ) : HotelOfferRoomsIntent()

    @StabilityInferred(parameters = 1)
    data class RoomMarkedAsSelected(val roomCode: String) : HotelOfferRoomsIntent()

    @StabilityInferred(parameters = 1)
    data object RoomSelected : HotelOfferRoomsIntent()

    @StabilityInferred(parameters = 1)
    data class FoodOptionSelected(
        val roomCode: String,
        val foodId: String
    ) : HotelOfferRoomsIntent()
}
