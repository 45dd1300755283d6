/*
 * Shows a month-grid date picker in a vertical layout and copies the chosen dates into from and to
 * labels above it. configure must run first. It stores the trip type, the listener and optional
 * server calendar data. It then picks a DateSelectionStrategy for range or single-day mode, sets
 * the header, and builds a fresh DayPickerAdapter through setupCalendar before the strategy
 * adjusts the label row. Picker callbacks go through the strategy, which updates the labels and
 * the HintListener. Selectable limits come from the server response when it has them, and
 * otherwise from today and a season end based on the trip type.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.DayPickerBinding
import com.syveza.tui.extensions.parseAvailableDays
import com.syveza.tui.extensions.resetPaddingTop
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.setLeftDrawableRes
import com.syveza.tui.extensions.setPaddingTopDimen
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.utils.SearchStrategyProvider
import pl.valraren.library.design.datepicker.calendar.MonthPickerAdapter.convertStringToDateTime
import com.syveza.tui.utils.DateUtils.getSeasonEndOr as getLastSeasonEndDate
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.isAfterOrEqual
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.design.R
import pl.valraren.library.design.datepicker.calendar.DayPickerAdapter
import pl.valraren.library.design.datepicker.calendar.DayPickerView
import pl.valraren.library.design.datepicker.calendar.WeekDayArrayAdapter
import pl.valraren.library.repositories.data.model.CalendarResponse

// binding names this file reads for the generated binding's fields
private val DayPickerBinding.pickerHeaderTextView get() = titleText
private val DayPickerBinding.dateFromTextView get() = dateText
private val DayPickerBinding.toPrefixTextView get() = monthText
private val DayPickerBinding.dateToTextView get() = yearText
private val DayPickerBinding.dateContainer get() = container
private val DayPickerBinding.dateContainerExpander get() = spacer

@Suppress("TooManyFunctions")
class CalendarPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), DayPickerView.CalendarActionListener {

    /**
     * Receives each range change, and two nulls on reset. The range strategy also reports the
     * initial dates during setup.
     */
    interface HintListener {
        fun onRangeChanged(dateFrom: DateTime?, dateTo: DateTime?)
    }

    /**
     * Single-day mode gives the adapter a range that starts and ends on the same date. It keeps
     * the to label on its placeholder, and its applySelection skips the listener call that the
     * range strategy makes.
     */
    inner class SingleDateStrategy : DateSelectionStrategy() {
        override fun getHeaderTextRes() = AppResources.string.calendar_day_header
        override fun getDefaultHeaderTextRes() = AppResources.string.calendar_day_default_header
        override fun getSelectionMode() = DayPickerView.SelectionMode.SINGLE_DATE
        override fun applySelection(calendarAdapter: DayPickerAdapter, dateFrom: DateTime?, dateTo: DateTime?) {
            calendarAdapter.setSelectionMode(getSelectionMode())
        }

        override fun onConfigured() {
            // Hides the to part of the label row and drops the spacer so the remaining date can be
            // centred.
            binding.toPrefixTextView.setGone()
            binding.dateToTextView.setGone()
            binding.yearText.setText(AppResources.string.calendar_single_date_prefix)
            binding.dateContainerExpander.setGone()
            binding.dateContainer.gravity = Gravity.CENTER_HORIZONTAL
        }

        override fun showDate(dateFromView: TextView, dateToView: TextView, str: String) {
            dateFromView.text = str
        }

        override fun applyRange(calendarAdapter: DayPickerAdapter, dateFrom: DateTime?, dateTo: DateTime?) {
            calendarAdapter.setSelectedDateRange(dateFrom, dateFrom)
        }

        override fun onDatesUpdated(dateFrom: DateTime?, dateTo: DateTime?) {
            // Passing null keeps the to label on the placeholder even when a dateTo arrives.
            this@CalendarPickerView.updateDateLabels(dateFrom, null)
        }
    }

    /**
     * configure maps PERIOD to the base range strategy and DAY to SingleDateStrategy.
     */
    enum class PickerMode {
        PERIOD,
        DAY
    }


    private lateinit var calendarAdapter: DayPickerAdapter
    private lateinit var weekDayAdapter: WeekDayArrayAdapter
    private var currentMonth: DateTime? = null
    /**
     * Inflated with this view as parent, so the picker layout exists from construction, before
     * configure runs.
     */
    private val binding = DayPickerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * strategy and hintListener are assigned only in configure, so reset or any picker callback
     * before configure throws.
     */
    private lateinit var strategy: DateSelectionStrategy
    private lateinit var hintListener: HintListener
    /**
     * Optional server limits and available days; null falls back to the local defaults.
     */
    private var calendarResponse: CalendarResponse? = null

    /**
     * Drives both the header choice and the default season end date.
     */
    private var tripType = 0

    init {
        orientation = VERTICAL
    }

    /**
     * Builds a fixed 42-cell grid (six weeks) for dt's month, starting on a Monday, with each cell
     * at start of day, and records the month's first day in currentMonth. For example, a 31-day
     * month that starts on a Wednesday gets Monday and Tuesday of the previous month, then its 31
     * days, then 9 days of the next month.
     */
    private fun buildMonthDays(dt: DateTime): MutableList<DateTime> {
        val daysOnMonthDisplay = mutableListOf<DateTime>()

        currentMonth = dt.withDayOfMonth(1)
        val firstMonthDay = currentMonth!!
        val lastMonthDay = firstMonthDay.plusMonths(1).minusDays(1)
        val numberOfDaysInMonth = dt.dayOfMonth().maximumValue

        val firstMonthDayIsoWeekDay = firstMonthDay.dayOfWeek
        // Joda's ISO dayOfWeek runs from 1 (Monday) to 7. The range counts back from weekday minus
        // 1 days down to 1 day, so a month starting on Sunday gets six leading days.
        if (firstMonthDayIsoWeekDay != FIRST_DAY_OF_WEEK) {
            (firstMonthDayIsoWeekDay - FIRST_DAY_OF_WEEK downTo FIRST_DAY_OF_WEEK).map { firstMonthDay.minusDays(it) }
                .forEach { daysOnMonthDisplay.add(it.withTimeAtStartOfDay()) }
        }

        // Day 1 is added here, and the loop below adds days 2 through the month's length.
        daysOnMonthDisplay.add(firstMonthDay.withTimeAtStartOfDay())

        (1 until numberOfDaysInMonth).map { firstMonthDay.plusDays(it) }
            .forEach { daysOnMonthDisplay.add(it.withTimeAtStartOfDay()) }

        // At most 6 leading days plus 31 month days makes 37 cells, so remaining is at least 5 and
        // the grid never passes 42.
        val remaining = 6 * 7 - daysOnMonthDisplay.size
        (1..remaining).map { lastMonthDay.plusDays(it) }
            .forEach { daysOnMonthDisplay.add(it.withTimeAtStartOfDay()) }

        return daysOnMonthDisplay
    }

    /**
     * A non-empty server maxValue wins; a null or empty value uses the fallback below.
     */
    private fun getMaxDate(): DateTime {
        return if (calendarResponse?.maxValue?.isNotEmpty().orFalse()) {
            convertStringToDateTime(calendarResponse?.maxValue)
        } else {
            // Without a server maximum, the limit is derived from CALENDAR_VALID_DAYS_FROM_NOW_COUNT
            // days (about 18 months) from today, passed through getLastSeasonEndDate for the trip
            // type.
            getLastSeasonEndDate(tripType, DateTime().withTimeAtStartOfDay().plusDays(Constants.CALENDAR_VALID_DAYS_FROM_NOW_COUNT))
        }
    }

    /**
     * Uses the server minValue when it is non-empty, otherwise the start of today.
     */
    private fun getMinDate(): DateTime {
        return if (calendarResponse?.minValue?.isNotEmpty().orFalse()) {
            convertStringToDateTime(calendarResponse?.minValue)
        } else {
            DateTime().withTimeAtStartOfDay()
        }
    }

    /**
     * Define the range of selectable dates at the solution that is based on the days of a month
     */
    private fun setupCalendar(dateFrom: DateTime?, dateTo: DateTime?) {
        val weekDayNamesArray = resources.getStringArray(R.array.week_days_short).toMutableList()
        weekDayAdapter = WeekDayArrayAdapter(context, weekDayNamesArray)
        binding.dayPicker.setWeekDayArrayAdapter(weekDayAdapter)

        // A new adapter is made on every call, so selection and enabled dates from an earlier
        // configure are dropped.
        calendarAdapter = DayPickerAdapter(context, arrayListOf<DateTime>())

        val daysOnMonthDisplay: MutableList<DateTime>
        val fromDayOfMonth: DateTime?
        if (dateFrom != null) {
            // In single-day mode with available days, the selection moves to the first listed day
            // on or after dateFrom. The current date and month grid below still use the requested
            // dateFrom.
            val validDateFrom = if (strategy is SingleDateStrategy &&
                calendarResponse?.parseAvailableDays()?.isNotEmpty().orFalse()
            ) {
                calendarResponse?.parseAvailableDays()?.firstOrNull { it.isAfterOrEqual(dateFrom) } ?: dateFrom
            } else {
                dateFrom
            }

            // Labels and the adapter range are set before the data set and limits are assigned.
            strategy.onDatesUpdated(validDateFrom, dateTo)
            strategy.applyRange(calendarAdapter, validDateFrom, dateTo)

            binding.dayPicker.setCurrentDate(dateFrom)

            daysOnMonthDisplay = buildMonthDays(dateFrom)
            fromDayOfMonth = dateFrom.withDayOfMonth(1).withTimeAtStartOfDay()
            calendarAdapter.currentMonthDisplayedDate = fromDayOfMonth
        } else {
            binding.dayPicker.setCurrentDate(DateTime().withTimeAtStartOfDay())
            daysOnMonthDisplay = buildMonthDays(DateTime())
            fromDayOfMonth = DateTime().withDayOfMonth(1).withTimeAtStartOfDay()
            calendarAdapter.currentMonthDisplayedDate = fromDayOfMonth
        }

        calendarAdapter.dataSet = daysOnMonthDisplay
        // The adapter takes getMinDate, which may come from the server, while the picker's own
        // minDate below is always today.
        calendarAdapter.setMinDate(getMinDate())
        calendarAdapter.setMaxDate(getMaxDate())

        // Sets RANGE or SINGLE_DATE. The range strategy also reports the original dateFrom and
        // dateTo to the listener here.
        strategy.applySelection(calendarAdapter, dateFrom, dateTo)

        calendarAdapter.setCalendarListener(this)

        binding.dayPicker.maxDate = getMaxDate()
        binding.dayPicker.minDate = DateTime().withTimeAtStartOfDay()
        binding.dayPicker.setCalendarAdapter(calendarAdapter)
    }

    /**
     * Reads tripType and strategy, so configure calls it only after both are assigned.
     */
    private fun updateHeaderText() {
        val isNegativeStrategy = SearchStrategyProvider
            .getStrategy(tripType)
            .hasAirportGroups()

        // Strategies with airport groups use the mode-specific text and icon; others use the
        // default pair.
        val (headerTextRes, drawableRes) = if (isNegativeStrategy) {
            strategy.getHeaderTextRes() to AppResources.drawable.ic_calendar_header
        } else {
            strategy.getDefaultHeaderTextRes() to AppResources.drawable.ic_calendar_default_header
        }

        binding.pickerHeaderTextView.setText(headerTextRes)
        binding.pickerHeaderTextView.setLeftDrawableRes(drawableRes)
    }

    /**
     * Can be called again to rebuild the picker. Order matters: strategy and hintListener must
     * exist before setupCalendar calls strategy methods, and enabledDates can only be set after
     * setupCalendar creates the adapter. Enabled dates are restricted only when a non-null
     * response yields parsed days.
     */
    fun configure(
        tripType: Int,
        type: PickerMode,
        dateFrom: DateTime?,
        dateTo: DateTime?,
        hintListener: HintListener,
        calendarResponse: CalendarResponse? = null
    ) {
        this.tripType = tripType
        this.hintListener = hintListener
        this.calendarResponse = calendarResponse

        strategy = when (type) {
            PickerMode.PERIOD -> DateSelectionStrategy()
            PickerMode.DAY -> SingleDateStrategy()
        }
        updateHeaderText()
        setupCalendar(dateFrom, dateTo)
        // Runs after setupCalendar, so the single-day layout changes apply on top of the labels it
        // already filled.
        strategy.onConfigured()

        if (calendarResponse != null) {
            calendarResponse.parseAvailableDays()?.let {
                calendarAdapter.enabledDates = it
            }
        }
    }



    /**
     * Keep track of the scroll month changing
     */
    override fun onChangeMonth(firstDateOfMonth: DateTime) {
        // The base onMonthChanged is empty, and SingleDateStrategy does not override it.
        strategy.onMonthChanged(firstDateOfMonth)
    }

    /**
     * The listener is notified before the labels are refreshed. In single-day mode only the from
     * label shows a date.
     */
    override fun onDateRangeSelected(dateFrom: DateTime?, dateTo: DateTime?) {
        hintListener.onRangeChanged(dateFrom, dateTo)
        strategy.onDatesUpdated(dateFrom, dateTo)
    }

    /**
     * Formats with DEFAULT_DATE_FORMATTER and lets the strategy decide which label gets the text.
     */
    override fun onDateSelected(dateSelected: DateTime) {
        val date = dateSelected.toString(Constants.DEFAULT_DATE_FORMATTER)
        strategy.showDate(binding.dateFromTextView, binding.dateToTextView, date)
    }

    /**
     * Clears the picker, returns both labels to the placeholder and notifies the listener with
     * nulls. Requires configure to have run.
     */
    fun reset() {
        binding.dayPicker.clearSelection()
        binding.dateFromTextView.setText(AppResources.string.calendar_date_placeholder)
        binding.dateToTextView.setText(AppResources.string.calendar_date_placeholder)
        hintListener.onRangeChanged(null, null)
    }

    fun setHeaderVisible(visible: Boolean) {
        binding.pickerHeaderTextView.setVisible(visible)

        // Without the header the date row gets its own top padding
        if (!visible) {
            binding.dateContainer.setPaddingTopDimen(AppResources.dimen.calendar_date_container_top_padding)
        } else {
            binding.dateContainer.resetPaddingTop()
        }
    }

    /**
     * Public, and also the target of both strategies' onDatesUpdated. A null on either side shows
     * the placeholder text.
     */
    fun updateDateLabels(dateFrom: DateTime?, dateTo: DateTime?) {
        binding.dateFromTextView.text = dateFrom?.toString(Constants.DEFAULT_DATE_FORMATTER)
            ?: context.resources.getString(AppResources.string.calendar_date_placeholder)
        binding.dateToTextView.text = dateTo?.toString(Constants.DEFAULT_DATE_FORMATTER)
            ?: context.resources.getString(AppResources.string.calendar_date_placeholder)
    }

    companion object {
        /**
         * Joda's ISO number for Monday, the weekday each grid row starts on.
         */
        private const val FIRST_DAY_OF_WEEK = 1
    }

    /**
     * Base strategy for PERIOD mode, with range selection, period header texts and both labels. It
     * is inner so it can reach hintListener and the binding.
     */
    open inner class DateSelectionStrategy {
        open fun getHeaderTextRes() = AppResources.string.calendar_period_header
        open fun getDefaultHeaderTextRes() = AppResources.string.calendar_period_default_header
        open fun getSelectionMode() = DayPickerView.SelectionMode.RANGE
        open fun applySelection(calendarAdapter: DayPickerAdapter, dateFrom: DateTime?, dateTo: DateTime?) {
            calendarAdapter.setSelectionMode(getSelectionMode())
            hintListener.onRangeChanged(dateFrom, dateTo)
        }

        open fun onConfigured() {}
        open fun onMonthChanged(firstDateOfMonth: DateTime) {}
        open fun showDate(dateFromView: TextView, dateToView: TextView, str: String) {
            // Fills the from label only while its text is empty; otherwise it writes to the to
            // label.
            if (dateFromView.text.toString().isEmpty()) dateFromView.text = str else dateToView.text = str
        }

        open fun applyRange(calendarAdapter: DayPickerAdapter, dateFrom: DateTime?, dateTo: DateTime?) {
            calendarAdapter.setSelectedDateRange(dateFrom, dateTo)
        }

        open fun onDatesUpdated(dateFrom: DateTime?, dateTo: DateTime?) {
            this@CalendarPickerView.updateDateLabels(dateFrom, dateTo)
        }
    }
}
