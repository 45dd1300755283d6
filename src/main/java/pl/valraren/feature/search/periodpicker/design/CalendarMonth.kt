package pl.valraren.feature.search.periodpicker.design

import pl.valraren.feature.search.periodpicker.design.TuiDateRangePickerDefaults.MillisecondsIn24Hours
import pl.valraren.feature.search.periodpicker.design.TuiDateRangePickerDefaults.MonthsInYear

/**
 * A month within a calendar system.
 *
 * @property year the month's year
 * @property month the month's number, 1 to 12
 * @property numberOfDays the number of days in the month
 * @property daysFromStartOfWeekToFirstOfMonth the number of days from the first day of the week to
 *   the first of the month, i.e. the empty cells before day 1 in a week grid
 * @property startUtcTimeMillis the UTC milliseconds of the first day of the month at midnight
 */
data class CalendarMonth(
    val year: Int,
    val month: Int,
    val numberOfDays: Int,
    val daysFromStartOfWeekToFirstOfMonth: Int,
    val startUtcTimeMillis: Long,
) {

    /** The UTC milliseconds of the last moment of the month's last day. */
    val endUtcTimeMillis: Long = startUtcTimeMillis + (numberOfDays * MillisecondsIn24Hours) - 1

    /** The position of this month in a list of all the months of [years], January of the first being 0. */
    fun indexIn(years: IntRange): Int = (year - years.first) * MonthsInYear + month - 1
}
