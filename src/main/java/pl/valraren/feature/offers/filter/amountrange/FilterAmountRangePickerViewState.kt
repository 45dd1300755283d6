/*
 * Immutable UI state for the amount range picker screen, holding a heading, minimum and maximum
 * text field models, and flags for a loading indicator or a screen state panel.
 */
package pl.valraren.feature.offers.filter.amountrange

import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

internal data class FilterAmountRangePickerViewState(
    val heading: String = "",
    val minValueTextField: TuiTextFieldUiModel = TuiTextFieldUiModel(),
    val maxValueTextField: TuiTextFieldUiModel = TuiTextFieldUiModel(),
    val isLoadingVisible: Boolean = false,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
