/*
 * Tests SessionTimerMapper and the isTimeInRange extension with fixed instants and millisecond
 * values. The expected banner text is built from the same localized string, filled in by the test.
 */
package pl.valraren.feature.checkout.common.mapper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.isTimeInRange

/**
 * The checkout session timer: the time left is counted from the session's expiry, the banner shows
 * it as mm:ss, and it is shown only in the last five minutes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTimerMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val mapper = SessionTimerMapper(StringResourceResolver(context))

    @Test
    fun `time left is the time to the expiry minus the time already counted`() {
        val now = Instant.parse("2024-05-01T10:00:00Z")
        val expiry = Instant.parse("2024-05-01T10:10:00Z")

        // The expiry is 600 000 ms after now, and subtracting the 120 000 ms already counted
        // leaves 480 000.
        assertEquals(480_000L, mapper.mapRemainingTimeMs(now, expiry, totalTimeMs = 120_000L))
        // Counting past the expiry goes negative with no clamp at zero: 600 000 − 601 000 = −1
        // 000.
        assertEquals(-1_000L, mapper.mapRemainingTimeMs(now, expiry, totalTimeMs = 601_000L))
    }

    @Test
    fun `banner shows zero padded minutes and seconds within the hour`() {
        fun banner(time: String) = context.getString(R.string.paymentProcess_sessionTimeout_banner_body, time)

        assertEquals(banner("02:05"), mapper.mapSessionBanner(125_000L).timeRemaining)
        assertEquals(banner("12:30"), mapper.mapSessionBanner(750_000L).timeRemaining)
        // 3 725 000 ms is 1 h 2 min 5 s. The hour is dropped, so it reads the same as 125 000.
        assertEquals(banner("02:05"), mapper.mapSessionBanner(3_725_000L).timeRemaining)
    }

    @Test
    fun `banner time range is from one second up to five minutes`() {
        // Both ends of the range are inclusive: 1 000 and 300 000 pass, while 999 and 300 001 do
        // not.
        assertFalse(0L.isTimeInRange())
        assertFalse(999L.isTimeInRange())
        assertTrue(1_000L.isTimeInRange())
        assertTrue(300_000L.isTimeInRange())
        assertFalse(300_001L.isTimeInRange())
    }
}
