/*
 * Checks SelectedRangeInfo.calculateRangeInfo, which places the part of a date range that falls in
 * one month onto that month's week grid. x is the column, where 0 is the first weekday (Monday for
 * pl-PL). y is the row. A cell's index is the leading empty cells plus the day minus 1, and x and
 * y are that index mod 7 and divided by 7. The first/last flags say whether the highlight's ends
 * are the range's own ends.
 */
package pl.valraren.feature.search.periodpicker.design

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectedRangeInfoTest {

    private val model = CalendarModelImpl(Locale.forLanguageTag("pl-PL"))
    /**
     * Parses ISO text. The !! is fine because every date in these tests is valid.
     */
    private fun date(text: String) = model.parse(text, "yyyy-MM-dd")!!

    @Test
    fun `a range inside one month starts and ends at its own days in the week grid`() {
        // May 2024: two empty cells, so the 1st is column 2 of row 0.
        val info = SelectedRangeInfo.calculateRangeInfo(
            month = model.getMonth(2024, 5),
            startDate = date("2024-05-06"),
            endDate = date("2024-05-12"),
        )!!

        // The 6th sits at index 2 + 6 - 1 = 7, giving row 7 / 7 = 1 and column 7 % 7 = 0.
        assertEquals(0, info.gridStartCoordinates.x) // Monday 6th
        assertEquals(1, info.gridStartCoordinates.y)
        // The 12th sits at index 2 + 11 = 13, giving row 1 and column 6.
        assertEquals(6, info.gridEndCoordinates.x) // Sunday 12th
        assertEquals(1, info.gridEndCoordinates.y)
        assertTrue(info.firstIsSelectionStart)
        assertTrue(info.lastIsSelectionEnd)
    }

    @Test
    fun `a month inside a longer range is highlighted from its 1st to its last day`() {
        val info = SelectedRangeInfo.calculateRangeInfo(
            month = model.getMonth(2024, 5),
            startDate = date("2024-04-20"),
            endDate = date("2024-06-03"),
        )!!

        // The range starts in April, so the highlight starts at May 1st: index 2, column 2, row 0.
        assertEquals(2, info.gridStartCoordinates.x)
        assertEquals(0, info.gridStartCoordinates.y)
        // The 31st sits at index 2 + 30 = 32, giving row 4 and column 4.
        assertEquals(4, info.gridEndCoordinates.x) // Friday 31st
        assertEquals(4, info.gridEndCoordinates.y)
        // Both ends of the range lie outside May, so neither grid end is the range's own start or
        // end.
        assertFalse(info.firstIsSelectionStart)
        assertFalse(info.lastIsSelectionEnd)
    }

    @Test
    fun `a range that does not touch the month gives no info`() {
        // A range lying wholly in June gives null for May.
        assertNull(
            SelectedRangeInfo.calculateRangeInfo(
                month = model.getMonth(2024, 5),
                startDate = date("2024-06-01"),
                endDate = date("2024-06-08"),
            )
        )
    }
}
