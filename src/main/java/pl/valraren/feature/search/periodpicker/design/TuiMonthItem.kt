/*
 * Renders one month of a vertically scrolling calendar as a lazy list item. The item index picks
 * the month as an offset from firstMonth, and a header shows that month's formatted month and
 * year. A Month composable then draws the days. When both ends of the range are set, range info
 * for this month is computed and kept until either end changes; otherwise Month gets null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package pl.valraren.feature.search.periodpicker.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Represents a single month in a vertical calendar layout.
 */
@Composable
internal fun LazyItemScope.TuiMonthItem(
    index: Int,
    calendarModel: CalendarModel,
    firstMonth: CalendarMonth,
    selectedStartDateMillis: Long?,
    selectedEndDateMillis: Long?,
    onDateSelectionChange: (Long) -> Unit,
    todayMillis: Long,
    selectableDates: SelectableDates,
) {
    // The lazy list index is the month offset from firstMonth that is passed to plusMonths.
    val month = calendarModel.plusMonths(firstMonth, index)
    run {
        // fillParentMaxWidth, available only inside LazyItemScope, makes the header as wide as the
        // enclosing lazy list.
        Column(
            modifier = Modifier.fillParentMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header label is formatted from the month's start instant in UTC milliseconds.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = calendarModel.formatMonthYear(month.startUtcTimeMillis),
                style = TuiTheme.typography.body.body2SemiBold,
                color = TuiTheme.colors.deepBlue3,
            )
        }
    }
    // Range info is needed only once both ends are chosen; with just a start date, Month receives
    // null.
    val rangeInfo = if (
        selectedStartDateMillis != null &&
        selectedEndDateMillis != null
    ) {
        // Keyed on both millis, so the canonical dates and range info are reused across
        // recompositions until either selection end changes.
        remember(selectedStartDateMillis, selectedEndDateMillis) {
            val startDate = calendarModel.getCanonicalDate(selectedStartDateMillis)
            val endDate = calendarModel.getCanonicalDate(selectedEndDateMillis)
            SelectedRangeInfo.calculateRangeInfo(
                month = month,
                startDate = startDate,
                endDate = endDate,
            )
        }
    } else {
        null
    }
    // Month gets both the raw selection millis and the derived range info, plus today and the
    // selectable-date rules.
    Month(
        month = month,
        onDateSelectionChange = onDateSelectionChange,
        todayMillis = todayMillis,
        startDateMillis = selectedStartDateMillis,
        endDateMillis = selectedEndDateMillis,
        rangeSelectionInfo = rangeInfo,
        selectableDates = selectableDates,
    )
}
