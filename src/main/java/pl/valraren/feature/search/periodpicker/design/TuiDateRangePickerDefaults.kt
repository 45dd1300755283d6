package pl.valraren.feature.search.periodpicker.design

import androidx.compose.ui.unit.dp

/**
 * Contains default values used by the Date range picker.
 */
internal object TuiDateRangePickerDefaults {

    /**
     * Recommended minimum touch target size.
     */
    val recommendedSizeForAccessibility = 48.dp

    /**
     * Default value used to disable a date or year element.
     */
    const val DisabledAlpha = 0.5f

    /**
     * Default range of years.
     */
    val defaultYearRange = IntRange(1900, 2200)

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, the length of one UTC day with no leap
     * seconds.
     */
    internal const val MillisecondsIn24Hours = 86400000L
    internal const val DaysInWeek = 7
    /**
     * Six rows of seven days cover any month, even a 31-day month starting on the last weekday.
     */
    internal const val MaxCalendarRows = 6
    internal const val MonthsInYear = 12
    /**
     * Must stay equal to the bounds of defaultYearRange so the const values and the range agree.
     */
    internal const val DefaultYearRangeStart = 1900
    internal const val DefaultYearRangeEnd = 2200

    internal const val AnimationDuration = 100
}
