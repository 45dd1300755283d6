/*
 * Checks the timer model built from a remaining time and an end date. The clock is fixed at
 * 2024-07-10 noon UTC. A full day of time left gives a countdown. Under a second left, with a
 * later end date, gives "started". An end date before the clock gives "ended".
 */
package pl.valraren.feature.reservation.mapper

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.valraren.core.datetime.Clock
import pl.valraren.core.localization.R
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel

class ReservationTimerMapperTest {

    private val mapper = ReservationTimerMapper(object : Clock {
        override fun now() = Instant.parse("2024-07-10T12:00:00Z")
        override fun zone() = TimeZone.UTC
    })

    @Test
    fun `a trip counts down to its start, then reads started until its end date has passed`() {
        // 90_061_999 ms = 86_400_000 (1 day) + 3_600_000 (1 h) + 60_000 (1 min) + 1_000 (1 s) +
        // 999 ms. The leftover 999 ms is dropped, so every unit is 1.
        assertEquals(
            ReservationTimerUiModel(R.string.reservation_timerUnitValue_titleToStart_text, days = 1, hours = 1, minutes = 1, seconds = 1),
            mapper.mapTimeToReservationTimerUiModel(timeMs = 90_061_999),
        )
        // Less than a second left never shows a countdown of zeros.
        val started = mapper.mapTimeToReservationTimerUiModel(timeMs = 999, endDate = Instant.parse("2024-07-17T00:00:00Z"))
        // The end date of 2024-07-17 is after the clock, so the trip reads "started" with the
        // timer hidden.
        assertEquals(ReservationTimerUiModel(R.string.reservation_timerUnitValue_titleStarted_text, isTimerVisible = false), started)
        // The end date of 2024-07-09 is before the clock's 2024-07-10, so the trip reads "ended".
        // timeMs is left at its default here.
        assertEquals(
            ReservationTimerUiModel(R.string.reservation_timerUnitValue_titleEnded_text, isTimerVisible = false),
            mapper.mapTimeToReservationTimerUiModel(endDate = Instant.parse("2024-07-09T00:00:00Z")),
        )
    }
}
