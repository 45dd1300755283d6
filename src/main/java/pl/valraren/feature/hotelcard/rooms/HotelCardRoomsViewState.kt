/*
 * Immutable state for the hotel rooms screen; the defaults show a visible screen state while
 * loading with no rooms, and a non-null selectedImagePosition points into imagesUrls.
 */
package pl.valraren.feature.hotelcard.rooms

import pl.valraren.library.design.compose.roomcard.RoomCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class HotelCardRoomsViewState(
    val roomDetailsUiModels: List<RoomCardUiModel> = emptyList(),
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
    val selectedImagePosition: Int? = null,
    val imagesUrls: List<String> = emptyList(),
)
