/*
 * Carries a screen state's heading, optional subheading, image resource and button texts, plus
 * flags for button enabling and progress indicators.
 */
package pl.valraren.library.design.compose.screenstate

data class ScreenStateUiModel(
    val heading: String = "",
    val subheading: String? = null,
    val imageResId: Int? = null,
    val filledButtonText: String? = null,
    val outlineButtonText: String? = null,
    val isFilledButtonEnabled: Boolean = true,
    val showFilledButtonProgressBar: Boolean = false,
    val showOutlineButtonProgressBar: Boolean = false,
)
