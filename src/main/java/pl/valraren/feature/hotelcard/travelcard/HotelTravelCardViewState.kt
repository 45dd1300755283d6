/*
 * Holds the immutable UI state that the travel card view model updates through copy.
 */
package pl.valraren.feature.hotelcard.travelcard

import pl.valraren.feature.common.travel.travelcard.model.BaggageDetailsUiModel
import pl.valraren.library.design.compose.flightcard.FlightCardUiModel
import pl.valraren.library.design.compose.flightcard.FlightDetailsUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe a loading screen with the screen state visible and empty UI models, and
 * they serve as the view model's initial state.
 */
data class HotelTravelCardViewState(
    val title: String = "",
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val flightCard: FlightCardUiModel = FlightCardUiModel(),
    val flightDetails: FlightDetailsUiModel = FlightDetailsUiModel(),
    val baggageDetails: BaggageDetailsUiModel = BaggageDetailsUiModel()
)
