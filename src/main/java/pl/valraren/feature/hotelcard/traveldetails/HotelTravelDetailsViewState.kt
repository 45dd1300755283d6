/*
 * Immutable state rendered by the hotel travel details screen.
 */
package pl.valraren.feature.hotelcard.traveldetails

import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Defaults describe the first render: loading, with the screen state visible and no title, route
 * or label.
 */
data class HotelTravelDetailsViewState(
    val title: String = "",
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val flightRoute: List<FlightRouteUiModel> = emptyList(),
    val travelInfoLabel: String = "",
)
