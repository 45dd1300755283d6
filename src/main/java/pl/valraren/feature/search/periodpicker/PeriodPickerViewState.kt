/*
 * Holds the period picker screen's immutable state: the chosen start and end millis, the displayed
 * month, the allowed years and dates, and the loading and screen-state flags.
 */
package pl.valraren.feature.search.periodpicker

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe the first frame: nothing is selected and the screen is loading, with its
 * screen state shown.
 */
internal data class PeriodPickerViewState(
    val title: String = "",
    val startDateMillis: Long? = null,
    val endDateMillis: Long? = null,
    val displayedMonthMillis: Long? = null,
    val openEndRange: Boolean = false,
    val yearRange: IntRange? = null,
    val selectableDates: Set<Long> = emptySet(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
