/*
 * Holds the immutable state the departure configurator screen renders: the list of departure
 * options, a screen-state model, and flags for visibility and loading.
 */
package pl.valraren.feature.hotelcard.configurator.departure

import pl.valraren.feature.hotelcard.configurator.departure.model.AvailableDepartureUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Defaults describe the initial loading state, with the screen state shown and the select button
 * hidden.
 */
data class DepartureConfiguratorViewState(
    val departures: List<AvailableDepartureUiModel> = emptyList(),
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isSelectButtonVisible: Boolean = false,
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
)
