package pl.valraren.feature.search.periodpicker.design

import androidx.compose.ui.unit.IntOffset
import pl.valraren.feature.search.periodpicker.design.TuiDateRangePickerDefaults.DaysInWeek

/**
 * Where a selected range lies in one month's week grid: the first and last highlighted cells (x is
 * the column, y the row) and whether the range starts and ends in this month.
 */
internal class SelectedRangeInfo(
    val gridStartCoordinates: IntOffset,
    val gridEndCoordinates: IntOffset,
    val firstIsSelectionStart: Boolean,
    val lastIsSelectionEnd: Boolean,
) {
    companion object {
        /**
         * Null when the range from [startDate] to [endDate] does not touch [month].
         */
        fun calculateRangeInfo(
            month: CalendarMonth,
            startDate: CalendarDate,
            endDate: CalendarDate,
        ): SelectedRangeInfo? {
            if (startDate.utcTimeMillis > month.endUtcTimeMillis ||
                endDate.utcTimeMillis < month.startUtcTimeMillis
            ) {
                return null
            }
            val firstIsSelectionStart = startDate.utcTimeMillis >= month.startUtcTimeMillis
            val lastIsSelectionEnd = endDate.utcTimeMillis <= month.endUtcTimeMillis
            // A range that began in an earlier month starts at the 1st; one that ends in a later
            // month runs to the last day.
            val startGridItemOffset = month.daysFromStartOfWeekToFirstOfMonth +
                if (firstIsSelectionStart) startDate.dayOfMonth - 1 else 0
            val endGridItemOffset = month.daysFromStartOfWeekToFirstOfMonth +
                if (lastIsSelectionEnd) endDate.dayOfMonth - 1 else month.numberOfDays - 1
            return SelectedRangeInfo(
                gridStartCoordinates = IntOffset(x = startGridItemOffset % DaysInWeek, y = startGridItemOffset / DaysInWeek),
                gridEndCoordinates = IntOffset(x = endGridItemOffset % DaysInWeek, y = endGridItemOffset / DaysInWeek),
                firstIsSelectionStart = firstIsSelectionStart,
                lastIsSelectionEnd = lastIsSelectionEnd,
            )
        }
    }
}
