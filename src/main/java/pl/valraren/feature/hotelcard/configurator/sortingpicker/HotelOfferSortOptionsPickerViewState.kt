/*
 * Immutable state for the sort-options picker: the options to list, a loading flag, and a
 * screen-state model with its own visibility flag, all defaulting to an empty idle screen.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker

import pl.valraren.feature.hotelcard.configurator.sortingpicker.model.HotelOfferSortOptionUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class HotelOfferSortOptionsPickerViewState(
    val sortingOptions: List<HotelOfferSortOptionUiModel> = listOf(),
    val isLoadingVisible: Boolean = false,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
