/*
 * Immutable picker screen state. Its defaults describe loading, before the view model copies in
 * the heading and mapped items.
 */
package pl.valraren.feature.checkout.picker

import pl.valraren.feature.checkout.picker.model.SingleChoicePickerUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class SingleChoicePickerViewState(
    val heading: String = "",
    val uiModels: List<SingleChoicePickerUiModel> = listOf(),
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true
)
