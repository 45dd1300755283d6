package pl.valraren.feature.offers.filter.singlechoice

import pl.valraren.feature.offers.filter.singlechoice.model.FilterValueUiModel
import pl.valraren.feature.offers.filter.singlechoice.model.TypeUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/** Represents view state of single choice filter picker screen. */
data class FilterSingleChoicePickerViewState(
    val heading: String = "",
    val filterValues: List<FilterValueUiModel> = emptyList(),
    val type: TypeUiModel = TypeUiModel.TEXT,
    val isLoadingVisible: Boolean = false,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
