/*
 * Turns a remaining time or an end date into a reservation countdown model, using the injected
 * clock to decide whether the end date has passed.
 */
package pl.valraren.feature.reservation.mapper

import javax.inject.Inject

import kotlinx.datetime.Instant

import kotlin.math.floor
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import pl.valraren.core.datetime.Clock
import pl.valraren.core.localization.R
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel

class ReservationTimerMapper @Inject constructor(private val clock: Clock) {

    /**
     * The countdown wins whenever at least one second remains, whatever endDate is. Anything under
     * 1000 ms, including zero or negative values, falls through to the end-date checks, and
     * calling with both defaults gives the started title. Example: 90 061 000 ms gives 1 day, 1
     * hour, 1 minute and 1 second, because hours, minutes and seconds are the whole-unit totals
     * taken modulo 24, 60 and 60.
     */
    fun mapTimeToReservationTimerUiModel(timeMs: Long = 0, endDate: Instant? = null): ReservationTimerUiModel {
        return when {
            timeMs >= 1000 -> {
                val duration = timeMs.toDuration(DurationUnit.MILLISECONDS)
                ReservationTimerUiModel(
                        titleResId = R.string.reservation_timerUnitValue_titleToStart_text,
                        days = duration.inWholeDays,
                        hours = duration.inWholeHours % 24,
                        minutes = duration.inWholeMinutes % 60,
                        seconds = floor(timeMs / 1000.0).toLong() % 60,
                )
            }
            // Ended only when an end date exists and has passed; a null endDate always gives
            // started. The countdown is hidden in this case too.
            endDate != null && clock.now() > endDate -> {
                ReservationTimerUiModel(
                        titleResId = R.string.reservation_timerUnitValue_titleEnded_text,
                        isTimerVisible = false,
                )
            }
            else -> {
                ReservationTimerUiModel(
                        titleResId = R.string.reservation_timerUnitValue_titleStarted_text,
                        isTimerVisible = false,
                )
            }
        }
    }
}
