/*
 * Immutable snapshot of the offers filter screen: its filter rows, the select button's text and
 * flags, and whether loading or a screen state is shown.
 */
package pl.valraren.feature.offers.filter.main

import pl.valraren.feature.offers.filter.main.model.FilterUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Every field has a default, so the no-argument value is an empty screen with a disabled button
 * and nothing visible.
 */
data class OffersFiltersViewState(
    val filterUiModels: List<FilterUiModel> = emptyList(),
    val selectButtonText: String = "",
    val isSelectButtonEnabled: Boolean = false,
    val isSelectButtonProgressVisible: Boolean = false,
    val isScreenStateVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
