/*
 * Holds the food screen's UI state. The defaults describe the first loading phase, with loading
 * and screen-state visibility on until the view model's first transform replaces them.
 */
package pl.valraren.feature.hotelcard.food

import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class HotelCardFoodViewState(
    val foodUiModels: List<HotelDetailsCardUiModel> = emptyList(),
    val isFooterVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
)
