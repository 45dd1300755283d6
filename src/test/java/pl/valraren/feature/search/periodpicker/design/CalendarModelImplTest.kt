/*
 * Checks CalendarModelImpl mostly under pl-PL, plus one case under Locale.US. It covers the month
 * grid's leading empty cells, the day count, the UTC start millis, adding and subtracting months,
 * and parsing text into UTC-midnight dates.
 */
package pl.valraren.feature.search.periodpicker.design

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CalendarModelImplTest {

    private val model = CalendarModelImpl(Locale.forLanguageTag("pl-PL"))

    @Test
    fun `a month grid leaves one empty cell per weekday before the 1st, counted from the locale's first weekday`() {
        // May 2024 starts on a Wednesday; Polish weeks start on Monday.
        val may = model.getMonth(2024, 5)

        // Under pl-PL firstDayOfWeek is 1, which matches the Monday start in the comment above.
        assertEquals(1, model.firstDayOfWeek)
        // Monday and Tuesday come before Wednesday the 1st, giving two leading cells.
        assertEquals(2, may.daysFromStartOfWeekToFirstOfMonth)
        assertEquals(31, may.numberOfDays)
        assertEquals(1714521600000L, may.startUtcTimeMillis) // 2024-05-01T00:00Z
    }

    @Test
    fun `with Sunday as first weekday a month starting on Sunday has no leading cells`() {
        // Locale.US starts the week on Sunday.
        val us = CalendarModelImpl(Locale.US)
        // September 2024 starts on a Sunday.
        assertEquals(0, us.getMonth(2024, 9).daysFromStartOfWeekToFirstOfMonth)
    }

    @Test
    fun `adding months crosses the year and a non-positive count keeps the month`() {
        val november = model.getMonth(2024, 11)

        // November plus 3 months is February 2025. 2025 is not a leap year, so it has 28 days.
        val february = model.plusMonths(november, 3)
        assertEquals(2025, february.year)
        assertEquals(2, february.month)
        assertEquals(28, february.numberOfDays)
        // A count of 0 returns a month equal to the input.
        assertEquals(november, model.plusMonths(november, 0))
        // Subtracting 3 months from November gives August of the same year.
        assertEquals(model.getMonth(2024, 8), model.minusMonths(november, 3))
    }

    @Test
    fun `dates are UTC days and an unparseable text gives null`() {
        // 2024 is a leap year, so February 29 parses. The !! fails the test if it does not.
        val date = model.parse("2024-02-29", "yyyy-MM-dd")!!

        assertEquals(CalendarDate(2024, 2, 29, 1709164800000L), date)
        // A time five hours into the day maps back to the same day's midnight-UTC date.
        assertEquals(date, model.getCanonicalDate(date.utcTimeMillis + 5 * 3600_000L))
        // Text that does not match the pattern gives null instead of throwing.
        assertNull(model.parse("29.02.2024", "yyyy-MM-dd"))
    }
}
