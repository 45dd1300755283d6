/*
 * Holds everything the airport picker screen renders; the defaults describe the first frame:
 * loading, no airports, nothing selected and the screen-state panel hidden.
 */
package pl.valraren.feature.search.airportpicker

import pl.valraren.feature.search.airportpicker.model.AirportUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class AirportPickerViewState(
    val isAnyAirportSelected: Boolean = false,
    val airports: List<AirportUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
