package pl.valraren.feature.checkout.personaldatapricessing

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * View state for PersonalDataProcessing details.
 *
 * @property screenState UiModel of screen state.
 * @property isLoading flag indicating whether loading should be displayed.
 */
data class PersonalDataProcessingDetailsViewState(
    val description: String = "",
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
)
