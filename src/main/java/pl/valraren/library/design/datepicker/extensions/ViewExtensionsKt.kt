/*
 * Sets up the day, month and year picker views with their adapters, anchored to the current time
 * at the moment of the call. The day picker gets date limits derived from the age range and
 * single-date selection. Its listener is attached only after the adapter is assigned. The month
 * and year pickers each get a starting date on the adapter, then the adapter, a refresh, and
 * finally the listener.
 */
package pl.valraren.library.design.datepicker.extensions

import org.joda.time.DateTime
import pl.valraren.library.design.datepicker.calendar.DayPickerAdapter
import pl.valraren.library.design.datepicker.calendar.DayPickerView
import pl.valraren.library.design.datepicker.calendar.MonthPickerAdapter
import pl.valraren.library.design.datepicker.calendar.MonthPickerView
import pl.valraren.library.design.datepicker.calendar.YearPickerAdapter
import pl.valraren.library.design.datepicker.calendar.YearPickerView

fun DayPickerView.init(adapter: DayPickerAdapter, listener: DayPickerView.CalendarActionListener, maximumYearsAge: Int, minimumYearsAge: Int){
    val currentMonth = DateTime().withDayOfMonth(1).withTimeAtStartOfDay()
    adapter.currentMonthDisplayedDate = currentMonth
    // The lower limit goes back by the maximum age. With max 18 it is 18 years before now.
    adapter.setMinDate(DateTime().minusYears(maximumYearsAge))
    // The upper limit is one minute before the end of the day that lies minimumYearsAge years
    // back. With the default 0, that is 23:59 today, so today stays selectable.
    adapter.setMaxDate(DateTime().minusYears(minimumYearsAge).plusDays(1).withTimeAtStartOfDay().minusMinutes(1))
    adapter.setSelectionMode(DayPickerView.SelectionMode.SINGLE_DATE)

    setCurrentDate(DateTime().withTimeAtStartOfDay())
    // The view keeps its own limits, separate from the adapter's. Its maximum is exactly one day
    // after now, and its minimum matches the adapter's lower limit.
    setMaxDate(DateTime().plusDays(1))
    setMinDate(DateTime().minusYears(maximumYearsAge))
    calendarAdapter = adapter
    onNextMonthClicked()
    adapter.setCalendarListener(listener)
}

fun MonthPickerView.init(adapter: MonthPickerAdapter, listener: MonthPickerView.MonthPickerListener) {
    // Starts the display at 1 January of the current year, at the start of the day.
    adapter.setCurrentDisplayedYear(DateTime().withMonthOfYear(1).withDayOfMonth(1).withTimeAtStartOfDay())
    setAdapter(adapter)
    adapter.notifyDataSetChanged()
    setListener(listener)
}

fun YearPickerView.init(adapter: YearPickerAdapter, listener: YearPickerView.YearPickerListener) {
    adapter.setCurrentMaxDate(DateTime())
    setAdapter(adapter)
    adapter.notifyDataSetChanged()
    setListener(listener)
}
