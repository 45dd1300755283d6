/*
 * Holds the state the multiple-choice filter picker screen renders; every field has a default, so
 * an empty instance shows no heading, values, loading or screen state.
 */
package pl.valraren.feature.offers.filter.multiplechoice

import pl.valraren.feature.offers.filter.multiplechoice.model.FilterValueUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class FilterMultipleChoicePickerViewState(
    val heading: String = "",
    val filterValues: List<FilterValueUiModel> = emptyList(),
    val isScreenStateVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
