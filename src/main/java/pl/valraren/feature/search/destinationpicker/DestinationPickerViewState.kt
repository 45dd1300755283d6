/*
 * Immutable snapshot of the destination picker screen: its rows, a loading flag, two checkbox
 * flags and a screen-state panel with its own visibility flag.
 */
package pl.valraren.feature.search.destinationpicker

import pl.valraren.feature.search.destinationpicker.model.ListItemUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Defaults describe the first render: loading, no rows, no-passport checkbox unavailable, nothing
 * ticked, panel hidden.
 */
data class DestinationPickerViewState(
    val listItems: List<ListItemUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isNoPassportCheckBoxAvailable: Boolean = false,
    val isNoPassportCheckBoxSelected: Boolean = false,
    val isAllDestinationsCheckBoxSelected: Boolean = false,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
