/*
 * Supplies one day cell per entry of dataSet to a calendar grid, and styles each cell by comparing
 * its date with the selected from/to dates, today, the displayed month and the enabled-date rules.
 * getView creates or reuses a DayPickerCellView together with a ViewHolder, whose bind computes
 * the cell state through customizeCellView and then attaches a click handler. Clicks rewrite
 * selectedFromDate and selectedToDate according to the selection mode, inform the listener and
 * refresh the grid. The selection, enabledDates and past/future flag setters trigger a redraw, but
 * the min/max date, mode, clickable and listener setters do not, so those take effect on the next
 * redraw.
 */
package pl.valraren.library.design.datepicker.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import org.joda.time.DateTime
import pl.valraren.library.design.FormatUtil

/**
 * dataSet holds one DateTime per grid cell, in position order; entries from neighbouring months
 * are recognised only by their month differing from currentMonthDisplayedDate.
 */
class DayPickerAdapter(private val mContext: Context, var dataSet: List<DateTime>) :
    BaseAdapter() {
    /**
     * Combined with each cell's enabled state in bind; changing it through setClickable does not
     * redraw, so bound cells keep their old clickability until rebound.
     */
    private var clickable = true
    var selectedFromDate: DateTime? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectedToDate: DateTime? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Starts at midnight on the first day of the current month; cells compare only its
     * monthOfYear, so the year plays no part in that check.
     */
    var currentMonthDisplayedDate: DateTime = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay()
    private var pastDatesEnabled = true
    private var futureDatesEnabled = false
    /**
     * When non-null, this list replaces the minDate/maxDate window in isDateEnabled.
     */
    var enabledDates: List<DateTime>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var minDate: DateTime? = null
    private var maxDate: DateTime? = null
    private var calendarListener: DayPickerView.CalendarActionListener? = null
    private var selectionMode: DayPickerView.SelectionMode? = null

    /**
     * Builds the state in passes where later passes override earlier ones: selection and today
     * styling, then past-date disabling, then enabled-date disabling, then dimming of
     * neighbouring-month days; only then are the drawable state and the day number refreshed.
     */
    private fun customizeCellView(
        position: Int,
        calendarCellView: DayPickerCellView
    ) {
        val itemCalendar = dataSet[position]
        // Compares months only, so a day in the same month of another year counts as part of the
        // displayed month.
        val isPreviousNextMonthDaysVisible: Boolean =
            itemCalendar.monthOfYear != currentMonthDisplayedDate.monthOfYear

        val isInRange = isInSelectedRange(itemCalendar)

        val isStartAndFinishSame = isStartAndFinishDate(itemCalendar)

        // Today gets today-specific states here, even outside the displayed month, until the later
        // passes override them.
        if (itemCalendar.withTimeAtStartOfDay() == today) {
            when {
                isStartAndFinishSame -> calendarCellView.state =
                    DayPickerCellView.State.STATE_TODAY_SELECTED
                selectedFromDate?.withTimeAtStartOfDay()?.isEqual(itemCalendar.withTimeAtStartOfDay()) == true &&
                        selectionMode == DayPickerView.SelectionMode.SINGLE_DATE -> calendarCellView.state =
                    DayPickerCellView.State.STATE_TODAY_SELECTED
                // In range mode this covers a range that starts today, because the branch above
                // matches only in SINGLE_DATE mode.
                selectedFromDate?.withTimeAtStartOfDay()?.isEqual(today) == true ->
                    calendarCellView.state = DayPickerCellView.State.STATE_TODAY_SELECTED
                else -> calendarCellView.state = DayPickerCellView.State.STATE_TODAY_NOT_SELECTED
            }
        } else when {
            isStartAndFinishSame -> calendarCellView.state =
                DayPickerCellView.State.STATE_SELECTED
            selectedFromDate?.withTimeAtStartOfDay()?.isEqual(itemCalendar.withTimeAtStartOfDay()) == true &&
                    selectionMode == DayPickerView.SelectionMode.SINGLE_DATE -> if (isPreviousNextMonthDaysVisible) {
                calendarCellView.state = DayPickerCellView.State.STATE_PREV_NEXT_MONTH
            } else {
                calendarCellView.state = DayPickerCellView.State.STATE_SELECTED
            }
            selectedFromDate?.withTimeAtStartOfDay()?.isEqual(itemCalendar.withTimeAtStartOfDay()) == true -> if (isPreviousNextMonthDaysVisible) {
                calendarCellView.state = DayPickerCellView.State.STATE_PREV_NEXT_MONTH
            } else {
                calendarCellView.state = DayPickerCellView.State.STATE_SELECTED
            }
            selectedToDate?.withTimeAtStartOfDay()?.isEqual(itemCalendar.withTimeAtStartOfDay()) == true -> if (isPreviousNextMonthDaysVisible) {
                calendarCellView.state = DayPickerCellView.State.STATE_PREV_NEXT_MONTH
            } else {
                calendarCellView.state = DayPickerCellView.State.STATE_SELECTED
            }
            // With only a start chosen in RANGE mode, every later day is highlighted as in range:
            // with the start on the 5th, the 6th onward show STATE_DATE_IN_RANGE. The comparison
            // includes the start's time of day.
            selectedFromDate != null && selectedToDate == null &&
                    itemCalendar.withTimeAtStartOfDay().isAfter(selectedFromDate) &&
                    selectionMode == DayPickerView.SelectionMode.RANGE -> calendarCellView.state =
                DayPickerCellView.State.STATE_DATE_IN_RANGE
            // isInRange is true for days strictly after the start and up to and including the end.
            isInRange -> if (isPreviousNextMonthDaysVisible) {
                calendarCellView.state = DayPickerCellView.State.STATE_PREV_NEXT_MONTH
            } else {
                calendarCellView.state = DayPickerCellView.State.STATE_DATE_IN_RANGE
            }
            else -> calendarCellView.state = DayPickerCellView.State.STATE_DATE_ENABLED_NOT_SELECTED
        }

        // Overrides any selection state, so a selected past day still shows as disabled.
        if (!pastDatesEnabled && isPastDate(itemCalendar)) {
            calendarCellView.state = DayPickerCellView.State.STATE_DATE_DISABLED
        }

        // When enabledDates is null and either bound is unset, isDateEnabled is false for every
        // date, so with futureDatesEnabled false this pass disables every cell.
        if (!isDateEnabled(itemCalendar) && !futureDatesEnabled) {
            if (itemCalendar.withTimeAtStartOfDay() == today) {
                if (isInRange) {
                    calendarCellView.state =
                        DayPickerCellView.State.STATE_TODAY_DISABLED_IN_RANGE
                } else {
                    calendarCellView.state = DayPickerCellView.State.STATE_TODAY_DISABLED
                }
            } else if (isInRange) {
                calendarCellView.state = DayPickerCellView.State.STATE_DATE_DISABLED_IN_RANGE
            } else {
                calendarCellView.state = DayPickerCellView.State.STATE_DATE_DISABLED
            }
        }

        // A neighbouring-month cell matching the start date returns early with its state kept; the
        // end date also keeps its state; every other such cell is dimmed to STATE_PREV_NEXT_MONTH.
        if (isPreviousNextMonthDaysVisible) {
            when {
                selectedFromDate?.withTimeAtStartOfDay()?.isEqual(itemCalendar.withTimeAtStartOfDay()) == true -> {
                    calendarCellView.refreshDrawableState()
                    calendarCellView.setText(itemCalendar.dayOfMonth.toString())
                    return
                }
                selectedToDate != null -> if (selectedToDate?.withTimeAtStartOfDay()?.isEqual(
                        itemCalendar.withTimeAtStartOfDay()
                    ) != true
                ) {
                    calendarCellView.state = DayPickerCellView.State.STATE_PREV_NEXT_MONTH
                }
                else -> calendarCellView.state = DayPickerCellView.State.STATE_PREV_NEXT_MONTH
            }
        }

        calendarCellView.refreshDrawableState()
        calendarCellView.setText(itemCalendar.dayOfMonth.toString())
    }

    /**
     * Recomputed on each access, so a redraw after midnight sees the new day.
     */
    private val today: DateTime
        get() {
            return DateTime().withTimeAtStartOfDay()
        }

    private fun isBeforeOrEqual(date: DateTime, dateTime: DateTime): Boolean {
        return date.isBefore(dateTime) || date.isEqual(dateTime)
    }

    /**
     * Measures against the first day of the real current month, not the displayed one.
     */
    private fun isDateBeforeBeginningOfTheMonth(date: DateTime): Boolean {
        return date.isBefore(
            (DateTime.now().dayOfMonth().withMinimumValue()
                .withTimeAtStartOfDay())
        )
    }

    /**
     * Both bounds are inclusive and compared with time of day: with min on the 1st and max on the
     * 10th at midnight, the 10th at midnight is enabled and the 11th is not.
     */
    private fun isDateEnabled(dateToCheck: DateTime): Boolean {
        return if (enabledDates != null) {
            isDateEnabledList(dateToCheck)
        } else minDate != null && maxDate != null && (dateToCheck.isAfter(minDate) || dateToCheck.isEqual(
            minDate
        )
        ) && (dateToCheck.isEqual(maxDate) || dateToCheck.isBefore(maxDate))
    }

    /**
     * Dates match when they format to the same string with FormatUtil's default format, so fields
     * that format leaves out do not matter; this is called only after enabledDates has been
     * checked for null.
     */
    private fun isDateEnabledList(currentDate: DateTime): Boolean {
        for (date in enabledDates!!) {
            if (date.toString(FormatUtil.getDefaultDateFormat()) == currentDate.toString(
                    FormatUtil.getDefaultDateFormat()
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The start day itself is excluded because isAfter is strict; a null end makes the range
     * open-ended.
     */
    private fun isInSelectedRange(date: DateTime): Boolean {
        if (selectedFromDate == null) {
            return false
        }
        val startDate = selectedFromDate
        val endDate = selectedToDate
        return date.isAfter(startDate) && (endDate == null || isBeforeOrEqual(date, endDate))
    }

    private fun isItemWithDateClickable(date: DateTime): Boolean {
        // When past dates are disabled, only today and later dates count as clickable here. Month
        // and enabled checks apply only in the other branch.
        return if (!pastDatesEnabled) {
            !isPastDate(date)
        } else currentMonthDisplayedDate.monthOfYear == date.monthOfYear &&
                isDateEnabled(date)
    }

    /**
     * Today is not past, because the cut-off is today's midnight.
     */
    private fun isPastDate(dateTime: DateTime): Boolean {
        return dateTime.isBefore(DateTime.now().withTimeAtStartOfDay())
    }

    /**
     * True only when both ends are set and fall on this same day, meaning a one-day selection.
     */
    private fun isStartAndFinishDate(
        date: DateTime
    ): Boolean {
        return (selectedToDate != null && selectedFromDate != null
                && selectedToDate!!.withTimeAtStartOfDay()
            .isEqual(date.withTimeAtStartOfDay())) &&
                selectedFromDate!!.withTimeAtStartOfDay()
            .isEqual(date.withTimeAtStartOfDay()) &&
                selectedFromDate!!.withTimeAtStartOfDay()
            .isEqual(selectedToDate!!.withTimeAtStartOfDay())
    }

    /**
     * Returns first when second is null or later than first, and second when first is null; when
     * both are set and second is not after first, it returns null.
     */
    private fun minimalDate(first: DateTime?, second: DateTime?): DateTime? {
        return if (first == null) {
            second
        } else if (second == null || second.isAfter(first)) {
            first
        } else {
            null
        }
    }

    /**
     * Each property setter already calls notifyDataSetChanged, so this sends three notifications.
     */
    fun clearSelection() {
        selectedFromDate = null
        selectedToDate = null
        notifyDataSetChanged()
    }

    /**
     * Only reports the displayed month to the listener; it does not redraw.
     */
    fun endAnimation() {
        if (calendarListener != null) {
            calendarListener!!.onChangeMonth(currentMonthDisplayedDate)
        }
    }

    override fun getCount(): Int {
        return dataSet.size
    }

    override fun getItem(position: Int): Any {
        return dataSet[position]
    }

    /**
     * Every cell reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A recycled view keeps its ViewHolder in its tag; bind runs on every call, so the state and
     * click handler are replaced for the new position.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val holder: ViewHolder?
        if (view == null) {
            view = DayPickerCellView(mContext)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        holder.bind(dataSet[position], position)
        return view
    }

    /**
     * Valid when the first day of the next month is on or before maxDate: displayed March with
     * maxDate on April 1 gives valid, and maxDate on March 31 gives invalid.
     */
    fun isNextRangeValid(): Boolean {
        if (futureDatesEnabled) {
            return true
        }
        val nextRange =
            currentMonthDisplayedDate.plusMonths(1)
                .withDayOfMonth(1)
        return nextRange.isBefore(maxDate) || nextRange.isEqual(
            (maxDate)
        )
    }

    /**
     * With past dates disabled, the previous month is reachable only if its first day is not
     * before the first of the real current month. Otherwise it is compared with the earlier of
     * minDate's month start and now, and it is also allowed when it is today's month.
     */
    fun isPreviousRangeValid(): Boolean {
        val prevRange =
            currentMonthDisplayedDate.minusMonths(1)
                .withDayOfMonth(1)
        if (!pastDatesEnabled) {
            return !isDateBeforeBeginningOfTheMonth(
                prevRange
            )
        }
        val minimalDate = minimalDate(
            if (minDate != null) minDate!!.withDayOfMonth(1) else null,
            DateTime.now()
        )
        return (prevRange.isAfter(minimalDate)
                || prevRange.isEqual(minimalDate) || today.monthOfYear == prevRange.monthOfYear)
    }

    inner class ViewHolder(private val dayPickerCellView: DayPickerCellView) {
        fun bind(itemDate: DateTime, position: Int) {
            customizeCellView(position, dayPickerCellView)
            val adapter = this@DayPickerAdapter
            // Clicks are ignored when the day is not clickable, unless future dates are enabled.
            dayPickerCellView.setOnClickListener(View.OnClickListener {
                if (!isItemWithDateClickable(itemDate) && !futureDatesEnabled) {
                    return@OnClickListener
                }
                // A single date is stored as a one-day range, with both ends on the clicked day.
                if (selectionMode == DayPickerView.SelectionMode.SINGLE_DATE) {
                    selectedFromDate = itemDate
                    selectedToDate = itemDate
                    if (calendarListener != null) {
                        calendarListener!!.onDateSelected(selectedFromDate!!)
                    }
                } else {
                    // A completed range restarts: the click becomes the new start and the end is
                    // cleared.
                    if (selectedFromDate != null && selectedToDate != null) {
                        selectedFromDate = itemDate
                        selectedToDate = null
                        if (calendarListener != null) {
                            calendarListener!!.onDateRangeSelected(
                                selectedFromDate,
                                selectedToDate
                            )
                        }
                    } else if (selectedFromDate == null) {
                        selectedFromDate = itemDate
                        if (calendarListener != null) {
                            calendarListener!!.onDateRangeSelected(
                                selectedFromDate,
                                selectedToDate
                            )
                        }
                    } else {
                        // With only a start set, clicking an earlier day swaps the ends: start on
                        // the 10th, click the 5th, giving 5th to 10th. Clicking the same day gives
                        // a one-day range, and a later day sets the end.
                        if (itemDate.isBefore(selectedFromDate)) {
                            selectedToDate = selectedFromDate
                            selectedFromDate = itemDate
                        } else {
                            if (itemDate.withTimeAtStartOfDay()
                                    .isEqual(
                                        selectedFromDate!!.withTimeAtStartOfDay()
                                    )
                            ) {
                                selectedToDate = itemDate
                                selectedFromDate = itemDate
                            } else {
                                selectedToDate = itemDate
                            }
                        }
                        if (calendarListener != null) {
                            calendarListener!!.onDateRangeSelected(
                                selectedFromDate,
                                selectedToDate
                            )
                        }
                    }
                }
                // Redraws the whole grid, so every cell restyles against the new selection.
                adapter.notifyDataSetChanged()
            })
            // Set after setOnClickListener, because Android makes a view clickable when a click
            // listener is attached; this line then applies the real rule from the state just
            // computed.
            dayPickerCellView.isClickable =
                clickable && dayPickerCellView.state.isEnabledState
        }
    }

    /**
     * Takes effect only when cells are next bound.
     */
    fun setClickable(mClickable: Boolean) {
        clickable = mClickable
    }

    fun setFutureDatesEnabled(enabled: Boolean) {
        futureDatesEnabled = enabled
        notifyDataSetChanged()
    }

    fun setPastDatesEnabled(enabled: Boolean) {
        pastDatesEnabled = enabled
        notifyDataSetChanged()
    }

    fun setSelectedDateRange(dateFrom: DateTime?, dateTo: DateTime?) {
        selectedFromDate = dateFrom
        selectedToDate = dateTo
        notifyDataSetChanged()
    }

    /**
     * Does not redraw; existing cells keep the styling of the previous mode until the next
     * refresh.
     */
    fun setSelectionMode(selectionMode: DayPickerView.SelectionMode) {
        this.selectionMode = selectionMode
    }

    fun getMinDate(): DateTime? = minDate

    /**
     * Does not redraw; this bound affects isDateEnabled and isPreviousRangeValid.
     */
    fun setMinDate(minDate: DateTime?) {
        this.minDate = minDate
    }

    fun getMaxDate(): DateTime? = maxDate

    /**
     * Does not redraw; this bound affects isDateEnabled and isNextRangeValid.
     */
    fun setMaxDate(maxDate: DateTime?) {
        this.maxDate = maxDate
    }

    fun getCalendarListener(): DayPickerView.CalendarActionListener? = calendarListener

    /**
     * Receives month changes from endAnimation and every selection change made by a click.
     */
    fun setCalendarListener(calendarListener: DayPickerView.CalendarActionListener?) {
        this.calendarListener = calendarListener
    }

}
