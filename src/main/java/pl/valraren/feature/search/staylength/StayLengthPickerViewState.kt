/*
 * Holds the stay-length picker's screen data. Its defaults describe a loading state with the
 * screen state visible, which the mapper overrides.
 */
package pl.valraren.feature.search.staylength

import pl.valraren.feature.search.staylength.model.StayLengthListItemUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class StayLengthPickerViewState(
    val stayLengths: List<StayLengthListItemUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
