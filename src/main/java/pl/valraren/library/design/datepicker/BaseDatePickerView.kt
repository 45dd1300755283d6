/*
 * A date picker that drills down from year to month to day by switching which of four child views
 * is visible: the subclass's label, the year list, the month list and the day calendar.
 * Construction reads the age bounds from XML, inflates the base layout, places the subclass label
 * inside labelContainer, and binds one lazily created adapter to each picker with this view as
 * listener. Choosing a year retargets the month list, choosing a month opens the calendar at that
 * month, and choosing a day stores dateSelected, collapses back to the label and notifies the
 * external callback.
 */
package pl.valraren.library.design.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import pl.valraren.library.design.R
import pl.valraren.library.design.datepicker.calendar.DayPickerAdapter
import pl.valraren.library.design.datepicker.calendar.DayPickerView
import pl.valraren.library.design.datepicker.calendar.MonthPickerAdapter
import pl.valraren.library.design.datepicker.calendar.MonthPickerView
import pl.valraren.library.design.datepicker.calendar.YearPickerAdapter
import pl.valraren.library.design.datepicker.calendar.YearPickerView
import pl.valraren.library.design.extensions.hide
import pl.valraren.library.design.extensions.show

/**
 * The constructor calls the abstract getLayoutResource and registers this as a listener before any
 * subclass property is initialised.
 */
@Suppress("LeakingThis")
abstract class BaseDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), YearPickerView.YearPickerListener,
    DayPickerView.DayPickerListener, MonthPickerView.MonthPickerListener {

    /**
     * Runs during base construction, so an override should return a constant layout id rather than
     * read its own properties.
     */
    protected abstract fun getLayoutResource(): Int

    /**
     * The lazy adapters are first created inside inflateLayout, after readAttributes, so their
     * constructor bounds reflect the XML attributes.
     */
    private val yearPickerAdapter: YearPickerAdapter by lazy {
        YearPickerAdapter(context, R.layout.picker_list_item, ArrayList(), maximumYearsAge, minimumYearsAge)
    }

    /**
     * The month range runs from now minus maximumYearsAge to now minus minimumYearsAge, both taken
     * at creation time.
     */
    private val monthPickerAdapter: MonthPickerAdapter by lazy {
        MonthPickerAdapter(
            context,
            R.layout.picker_list_item,
            ArrayList(),
            DateTime.now().minusYears(maximumYearsAge),
            DateTime.now().minusYears(minimumYearsAge)
        )
    }
    private val dayPickerAdapter: DayPickerAdapter by lazy {
        DayPickerAdapter(context, ArrayList())
    }

    /**
     * A null assignment is stored but returns before onDateChanged, so the subclass only hears
     * about non-null dates.
     */
    var dateSelected: DateTime? = null
        set(value) {
            field = value
            onDateChanged(value ?: return)
        }

    /**
     * Invoked only from onDaySelected, so assigning dateSelected or calling setDateSelected does
     * not fire it.
     */
    private var onDateSelectedListener: ((DateTime) -> Unit)? = null

    private var minimumYearsAge: Int = 0

    private var maximumYearsAge = DEF_MAX_YEAR

    /**
     * Attributes must be read before inflation because the setup methods first touch the lazy
     * adapters, which capture both age fields.
     */
    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
        inflateLayout()
    }

    protected abstract fun onDateChanged(dateSelected: DateTime)

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns the root, so view is this picker itself.
        val view = inflater.inflate(R.layout.date_picker_base, this, true)
        val container = view.findViewById<FrameLayout?>(R.id.labelContainer)
        // The label is added only when the base layout provides labelContainer.
        container?.addView(inflater.inflate(getLayoutResource(), container, false))
        setupLabelClick()
        setupYearPicker()
        setupMonthPicker()
        setupDayPicker()
    }

    private fun setupDayPicker() {
        dayPickerAdapter.setFirstDayOfMonth(DateTime().withDayOfMonth(1).withTimeAtStartOfDay())
        // This subtracts the maximum age from now. With the default of 18, it lands 18 years
        // back.
        dayPickerAdapter.setMaxDate(DateTime().minusYears(maximumYearsAge))
        // Traced with minimumYearsAge 0 at 14:00 today: plus a day gives tomorrow 14:00, the start
        // of that day is tomorrow 00:00, and minus a day gives today's midnight.
        dayPickerAdapter.setMinDate(
            DateTime().minusYears(minimumYearsAge).plusDays(1).withTimeAtStartOfDay().minusDays(1)
        )
        dayPickerAdapter.setSelectionMode(DayPickerView.SELECTION_MODE.SINGLE_DATE)

        // The calendar view gets its own range, tomorrow back to maximumYearsAge years ago,
        // separate from the adapter's bounds, and it is redrawn only after the adapter is
        // attached.
        findViewById<DayPickerView>(R.id.dayPickerView).apply {
            setCurrentDate(DateTime().withTimeAtStartOfDay())
            setMaxDate(DateTime().plusDays(1))
            setMinDate(DateTime().minusYears(maximumYearsAge))
            setCalendarAdapter(dayPickerAdapter)
            updateCalendar()
        }
        dayPickerAdapter.setListener(this)
    }

    private fun setupLabelClick() {
        val dateLabel = findViewById<FrameLayout>(R.id.labelContainer)
        dateLabel.setOnClickListener {
            toggleYearPicker()
        }
    }

    private fun setupMonthPicker() {
        // The month list starts on 1 January of the current year at midnight.
        monthPickerAdapter.setCurrentDate(DateTime().withMonthOfYear(1).withDayOfMonth(1).withTimeAtStartOfDay())
        findViewById<MonthPickerView>(R.id.monthPickerView).setAdapter(monthPickerAdapter)
        monthPickerAdapter.notifyDataSetChanged()
        findViewById<MonthPickerView>(R.id.monthPickerView).setListener(this)
    }

    private fun setupYearPicker() {
        yearPickerAdapter.setCurrentDate(DateTime())
        findViewById<YearPickerView>(R.id.yearPickerView).setAdapter(yearPickerAdapter)
        yearPickerAdapter.notifyDataSetChanged()
        findViewById<YearPickerView>(R.id.yearPickerView).setListener(this)
    }

    /**
     * Reads XML attributes.
     * @param attrs Attributes set.
     */
    private fun readAttributes(attrs: AttributeSet) {
        // Each default is the field's current value, so an absent attribute keeps 0 or 18, and the
        // finally block recycles the TypedArray even if a read throws.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BaseDatePickerView, 0, 0
        )

        try {
            maximumYearsAge = typedArray.getInt(R.styleable.BaseDatePickerView_maxYearsAge, maximumYearsAge)
            minimumYearsAge = typedArray.getInt(R.styleable.BaseDatePickerView_minYearsAge, minimumYearsAge)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Required by DayPickerListener and intentionally ignored; only single-date selection is used.
     */
    override fun onDateRangeChanged(dateFrom: DateTime?, dateTo: DateTime?) {
        // no-op
    }

    /**
     * Assigning the property first lets the subclass update its label through onDateChanged before
     * the external callback sees the date.
     */
    override fun onDaySelected(dateSelected: DateTime) {
        this.dateSelected = dateSelected
        findViewById<FrameLayout>(R.id.labelContainer).visibility = View.VISIBLE
        findViewById<View>(R.id.dayPickerView).visibility = View.GONE
        findViewById<YearPickerView>(R.id.yearPickerView).visibility = View.GONE
        findViewById<MonthPickerView>(R.id.monthPickerView).visibility = View.GONE

        onDateSelectedListener?.invoke(dateSelected)
    }

    override fun onMonthChanged(firstDateOfMonth: DateTime) {
        // no-op
    }

    /**
     * Opens the calendar on the first day of the chosen month at midnight.
     */
    override fun onMonthSelected(month: DateTime) {
        findViewById<FrameLayout>(R.id.labelContainer).visibility = View.GONE
        findViewById<YearPickerView>(R.id.yearPickerView).visibility = View.GONE
        findViewById<MonthPickerView>(R.id.monthPickerView).visibility = View.GONE
        findViewById<DayPickerView>(R.id.dayPickerView).visibility = View.VISIBLE
        findViewById<DayPickerView>(R.id.dayPickerView).setCurrentDate(month.withDayOfMonth(1).withTimeAtStartOfDay())
    }

    /**
     * withYear keeps today's month, day and time, only moving the year; reattaching the adapter
     * makes the month view pick up the new current date.
     */
    override fun onYearSelected(year: Int) {
        monthPickerAdapter.setCurrentDate(DateTime().withYear(year))
        findViewById<MonthPickerView>(R.id.monthPickerView).setAdapter(monthPickerAdapter)
        findViewById<FrameLayout>(R.id.labelContainer).visibility = View.GONE
        findViewById<YearPickerView>(R.id.yearPickerView).visibility = View.GONE
        findViewById<MonthPickerView>(R.id.monthPickerView).visibility = View.VISIBLE
        findViewById<DayPickerView>(R.id.dayPickerView).visibility = View.GONE
    }

    /**
     * Unlike showYearPicker, this leaves the month and day views and dateSelected untouched.
     */
    fun toggleYearPicker() {
        findViewById<FrameLayout>(R.id.labelContainer).hide()
        findViewById<YearPickerView>(R.id.yearPickerView).show()
    }

    /**
     * For example "05.03.2001" becomes 5 March 2001 at midnight; Joda throws
     * IllegalArgumentException for text not matching the pattern, and null is ignored.
     */
    fun setDateSelected(date: String?) {
        date?.let {
            val formatter = DateTimeFormat.forPattern(DATE_PATTERN)
            dateSelected = formatter.parseDateTime(date)
        }
    }

    fun setFutureDatesEnabled(enabled: Boolean) {
        yearPickerAdapter.setFutureDatesEnabled(enabled)
        monthPickerAdapter.setFutureDatesEnabled(enabled)
        dayPickerAdapter.setFutureDatesEnabled(enabled)
    }

    fun setPastDatesEnabled(enabled: Boolean) {
        yearPickerAdapter.setPastDatesEnabled(enabled)
        monthPickerAdapter.setPastDatesEnabled(enabled)
        dayPickerAdapter.setPastDatesEnabled(enabled)
    }

    /**
     * The year adapter gets the span between the ages, using the current minimum, so set the
     * minimum first when changing both; maximum 30 with minimum 18 gives 12.
     */
    fun setMaximumYearsAge(maximumYearsAge: Int) {
        dayPickerAdapter.setMaxDate(DateTime().minusYears(maximumYearsAge).plusMonths(1).withTimeAtStartOfDay())
        monthPickerAdapter.setMaxDate(DateTime().minusYears(maximumYearsAge).plusMonths(1).withTimeAtStartOfDay())
        yearPickerAdapter.setMaxYearsAge(maximumYearsAge - this.minimumYearsAge)
        this.maximumYearsAge = maximumYearsAge
    }

    /**
     * The day adapter's bound is truncated to midnight while the month adapter keeps the current
     * time of day.
     */
    fun setMinimumYearsAge(minimumYearsAge: Int) {
        dayPickerAdapter.setMinDate(
            DateTime().minusYears(minimumYearsAge).plusDays(1).withTimeAtStartOfDay().minusDays(1)
        )
        monthPickerAdapter.setMinDate(DateTime.now().minusYears(minimumYearsAge))
        yearPickerAdapter.setMinYearsAge(minimumYearsAge)
        this.minimumYearsAge = minimumYearsAge
    }

    fun setOnDateSelectedListener(onDateSelected: (DateTime) -> Unit) {
        onDateSelectedListener = onDateSelected
    }

    /**
     * Clearing dateSelected skips onDateChanged, so the subclass label keeps showing the previous
     * date.
     */
    fun showYearPicker() {
        findViewById<DayPickerView>(R.id.dayPickerView).visibility = View.GONE
        findViewById<MonthPickerView>(R.id.monthPickerView).visibility = View.GONE
        findViewById<YearPickerView>(R.id.yearPickerView).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.labelContainer).visibility = View.GONE
        dateSelected = null
    }

    /**
     * The nullable date is passed straight to the year adapter, and reattaching plus notifying
     * refreshes the list around it.
     */
    fun resetToYear(currentMaxDate: DateTime?) {
        showYearPicker()
        yearPickerAdapter.setCurrentDate(currentMaxDate)
        findViewById<YearPickerView>(R.id.yearPickerView).setAdapter(yearPickerAdapter)
        yearPickerAdapter.notifyDataSetChanged()
    }

    /**
     * Collapses to the label without changing the selection or notifying anyone.
     */
    fun showLabelOnly() {
        findViewById<DayPickerView>(R.id.dayPickerView).visibility = View.GONE
        findViewById<MonthPickerView>(R.id.monthPickerView).visibility = View.GONE
        findViewById<YearPickerView>(R.id.yearPickerView).visibility = View.GONE
        findViewById<FrameLayout>(R.id.labelContainer).visibility = View.VISIBLE
    }

    companion object {
        private const val DATE_PATTERN = "dd.MM.yyyy"
        /**
         * Default maximum age, used when the maxYearsAge attribute is absent.
         */
        private const val DEF_MAX_YEAR = 18
    }
}
