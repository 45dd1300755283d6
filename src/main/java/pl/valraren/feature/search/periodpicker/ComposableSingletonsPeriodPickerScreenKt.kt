/*
 * Supplies two composable lambdas for the period picker: a close icon and a sample render of the
 * screen. Each sample date is today's UTC midnight T plus whole 24-hour steps. The range runs from
 * T to T+24h, and the selectable set holds T through T+55 days, all in epoch millis. The screen is
 * shown idle with a no-op callback.
 */
package pl.valraren.feature.search.periodpicker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import pl.valraren.library.design.R

/**
 * A null contentDescription marks the icon as decorative, so nothing is announced for it.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close_1_5),
        contentDescription = null,
    )
}

// Preview content: departure dates for the next 56 days starting today (UTC).
internal val lambda2: @Composable () -> Unit = {
    val now = Clock.System.now()
    val today = now.toLocalDateTime(TimeZone.UTC).date.atStartOfDayIn(TimeZone.UTC)
    val todayPlus24h = today.plus(24, DateTimeUnit.HOUR)
    val departureDates =
        (0..55)
            .map { today.plus(it * 24, DateTimeUnit.HOUR).toEpochMilliseconds() }
            .toSet()

    val state =
        PeriodPickerViewState(
            title = "Wybierz termin wylotu",
            startDateMillis = today.toEpochMilliseconds(),
            endDateMillis = todayPlus24h.toEpochMilliseconds(),
            displayedMonthMillis = today.toEpochMilliseconds(),
            selectableDates = departureDates,
            isLoading = false,
            isScreenStateVisible = false,
        )
    PeriodPickerScreen(state) {}
}
