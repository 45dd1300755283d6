/*
 * Creates a DayPickerView under a Material theme and attaches a DayPickerAdapter with an empty
 * list. It then sets a date in mid-May 2024 and checks the 42-day grid the adapter receives, the
 * displayed-month date and the header text.
 */
package pl.valraren.library.design.datepicker.calendar

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.valraren.library.design.R

@RunWith(RobolectricTestRunner::class)
class DayPickerViewTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun `a month is shown as six weeks from the Monday before its first day`() {
        val view = DayPickerView(context)
        val adapter = DayPickerAdapter(context, emptyList())
        view.setCalendarAdapter(adapter)

        view.setCurrentDate(DateTime(2024, 5, 15, 10, 0))

        // The grid is six weeks of seven days: 6 × 7 = 42.
        assertEquals(42, adapter.dataSet.size)
        // May 1st 2024 is a Wednesday, so the Monday before it is April 29th.
        assertEquals(DateTime(2024, 4, 29, 0, 0), adapter.dataSet.first())
        assertEquals(DateTimeConstants.MONDAY, adapter.dataSet.first().dayOfWeek)
        // April 29th + 41 days = June 9th.
        assertEquals(DateTime(2024, 6, 9, 0, 0), adapter.dataSet.last())
        // The displayed month is May 1st at midnight, although the set date was the 15th at 10:00.
        assertEquals(DateTime(2024, 5, 1, 0, 0), adapter.currentMonthDisplayedDate)
        // The header shows the month and year. The !! fails the test if the view is missing.
        assertEquals("Maj 2024", view.findViewById<android.widget.TextView>(R.id.tvMonthYearName)!!.text.toString())
    }
}
