/*
 * Immutable snapshot of the rooms screen: room cards, title, next-button label and enablement,
 * screen-state and loading flags, plus gallery image URLs and an optional selected image position.
 * The defaults describe a loading screen with nothing chosen.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import pl.valraren.library.design.compose.roomcard.RoomCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class HotelOfferRoomsViewState(
    val roomCardUiModels: List<RoomCardUiModel> = emptyList(),
    val screenTitle: String = "",
    val isNextButtonEnabled: Boolean = false,
    val nextButtonLabel: String = "",
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
    val selectedImagePosition: Int? = null,
    val imagesUrls: List<String> = emptyList()
)
