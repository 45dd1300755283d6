/*
 * Holds immutable display state for a room-and-food section; the defaults show the section and its
 * loading-state button with empty helper texts.
 */
package pl.valraren.feature.hotelcard.main.model

data class HotelCardRoomAndFoodUiModel(
    val isSectionVisible: Boolean = true,
    val roomHelperText: String = "",
    val foodHelperText: String = "",
    val isLoadingStateButtonVisible: Boolean = true,
)
