/*
 * Checks the countdown of FlipClockView: setTime loads the four counters, and each tick takes one
 * second off. shown() reads counter_one to counter_four back in order, which the expected values
 * treat as days, hours, minutes and seconds.
 */
package com.syveza.tui.ui.flipclockview

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syveza.tui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlipClockViewTest {

    private val clock = FlipClockView(ApplicationProvider.getApplicationContext())

    private fun shown() = listOf(R.id.counter_one, R.id.counter_two, R.id.counter_three, R.id.counter_four)
        .map { clock.findViewById<FlipCounterView>(it).currentValue }

    @Test
    fun `each tick takes a second off and borrows from the larger units`() {
        clock.setTime(0, 0, 1, 5)
        clock.tick()
        assertEquals(listOf(0, 0, 1, 4), shown())

        // Borrowing runs through every unit, so one day becomes 0 days, 23 hours, 59 minutes and
        // 59 seconds.
        clock.setTime(1, 0, 0, 0)
        clock.tick()
        assertEquals(listOf(0, 23, 59, 59), shown())
    }

    @Test
    fun `days stop at zero`() {
        // At all zeros a tick leaves the days at 0 instead of going below it.
        clock.setTime(0, 0, 0, 0)
        clock.tick()
        assertEquals(0, shown()[0])
    }
}
