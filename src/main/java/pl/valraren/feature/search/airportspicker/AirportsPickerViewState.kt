/*
 * Holds the immutable state of the airports picker screen: the airport rows, a select-all flag,
 * and loading and screen-state visibility flags.
 */
package pl.valraren.feature.search.airportspicker

import pl.valraren.feature.search.airportspicker.model.AirportUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe a first render: loading, no airports, nothing selected.
 */
data class AirportsPickerViewState(
    val isSelectAll: Boolean = false,
    val airports: List<AirportUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
