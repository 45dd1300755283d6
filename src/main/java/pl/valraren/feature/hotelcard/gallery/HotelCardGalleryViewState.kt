/*
 * Holds everything the gallery screen renders; the defaults describe a loading screen with no
 * images, no selection and a hidden screen state.
 */
package pl.valraren.feature.hotelcard.gallery

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class HotelCardGalleryViewState(
    val imagesUrls: List<String> = emptyList(),
    val selectedImagePosition: Int? = null,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = false,
    val isLoading: Boolean = true
)
