package pl.valraren.feature.hotelcard.configurator.rooms.navigation

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Navigation directions for the Hotel Offer Rooms screen
 */
@StabilityInferred(parameters = 1)
sealed class HotelOfferRoomsDirection {
    /**
     * Navigate back to the previous screen
     */
    data object NavigateUp : HotelOfferRoomsDirection()

    /**
     * Navigate to configure the next room
     * @param offerCode The hotel offer code
     * @param hotelCode The hotel code
     * @param airportCode The airport code
     * @param roomIndex The index of the room to configure
     * @param departureHour The selected departure hour
     * @param startDate The start date of the hotel stay
     * @param endDate The end date of the hotel stay
     */
    @StabilityInferred(parameters = 1)
    data class ToNextRoomConfigurator(
        val offerCode: String,
        val hotelCode: String,
        val airportCode: String?,
        val roomIndex: Int,
        val departureHour: String?,
        val startDate: String,
        val endDate: String,
    ) : HotelOfferRoomsDirection()

    /**
     * Navigate to the Hotel Card screen
     * @param offerCode The hotel offer code
     * @param selectedRoomOfferCodes List of selected room offer codes
     */
    data class ToHotelCard(
        val offerCode: String,
        val selectedRoomOfferCodes: List<String> = emptyList(),
    ) : HotelOfferRoomsDirection()
}
