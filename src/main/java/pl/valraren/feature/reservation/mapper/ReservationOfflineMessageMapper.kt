/*
 * Builds the offline-mode banner model from the last update time.
 */
package pl.valraren.feature.reservation.mapper

import javax.inject.Inject

import kotlinx.datetime.Instant

import pl.valraren.core.localization.R
import pl.valraren.feature.reservation.model.OfflineMessageUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format

class ReservationOfflineMessageMapper @Inject constructor(private val dateTimeFormatter: DateTimeFormatter) {

    /**
     * updateTime is read as epoch milliseconds and formatted twice, first as hour and minutes,
     * then as day-month-year; the list order is the order the string resource receives them. The
     * banner is visible only when isLegacy is true.
     */
    fun mapOfflineMessageToUiModel(isLegacy: Boolean, updateTime: Long) =
            OfflineMessageUiModel(
                    bodyResId = R.string.reservation_reservationList_banner_offlineMode_body,
                    bodyParams = listOf(
                            dateTimeFormatter.format(Instant.fromEpochMilliseconds(updateTime), Format.HourMinutes),
                            dateTimeFormatter.format(Instant.fromEpochMilliseconds(updateTime), Format.SimpleDayMonthYear),
                    ),
                    isVisible = isLegacy,
            )
}
