/*
 * Holds the picker screen's state. The option list starts empty and both visibility flags start
 * false until the view model's load updates them.
 */
package pl.valraren.feature.offers.sortingpicker

import pl.valraren.feature.offers.sortingpicker.model.SortingOptionUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class SortingOptionsPickerViewState(
    val sortingOptions: List<SortingOptionUiModel> = emptyList(),
    val isScreenStateVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
