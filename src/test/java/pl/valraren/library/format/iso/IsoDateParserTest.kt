/*
 * Checks conversion between ISO date strings and epoch milliseconds at UTC midnight, in both
 * directions.
 */
package pl.valraren.library.format.iso

import org.junit.Assert.assertEquals
import org.junit.Test

class IsoDateParserTest {

    private val parser = IsoDateParser()

    @Test
    fun `a date picker's utc midnight and the iso date convert both ways`() {
        val millis = 1_709_596_800_000L // 2024-03-05T00:00:00Z
        assertEquals(millis, parser.isoDateToEpochMillis("2024-03-05"))
        // The time part is dropped, so 18:30 on the same day gives the same midnight millis.
        assertEquals(millis, parser.isoDateToEpochMillis("2024-03-05T18:30:00"))
        assertEquals("2024-03-05", parser.toIsoStringDate(millis))
        // 23 hours past midnight is still the same UTC date.
        assertEquals("2024-03-05", parser.toIsoStringDate(millis + 23 * 3_600_000L))
    }
}
