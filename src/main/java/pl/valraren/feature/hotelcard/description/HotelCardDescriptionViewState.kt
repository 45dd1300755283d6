/*
 * Holds the hotel description view's state: optional short text, detail cards and a screen-state
 * model. Its defaults describe the first state, loading with the screen state visible.
 */
package pl.valraren.feature.hotelcard.description

import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class HotelCardDescriptionViewState(
    val hotelShortDescription: String? = null,
    val detailsCardUiModels: List<HotelDetailsCardUiModel> = emptyList(),
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true
)
