/*
 * A date field that starts as a label and, when tapped, walks the user through a year grid, a
 * month grid and a day calendar before showing the chosen date on the label again. Each of the
 * three listeners hides the current picker and shows the next one, and the day listener stores the
 * result and reports it to the outside listener. The three adapters are built lazily from the
 * minimum and maximum age in datePickerAttrs, and the public setters later push new limits and the
 * future/past flags into all of them.
 */
package pl.valraren.library.design.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import pl.valraren.library.design.FormatUtil
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignDatePickerViewBinding
import pl.valraren.library.design.datepicker.calendar.DayPickerAdapter
import pl.valraren.library.design.datepicker.calendar.DayPickerView
import pl.valraren.library.design.datepicker.calendar.MonthPickerAdapter
import pl.valraren.library.design.datepicker.calendar.MonthPickerView
import pl.valraren.library.design.datepicker.calendar.YearPickerAdapter
import pl.valraren.library.design.datepicker.calendar.YearPickerView
import pl.valraren.library.design.datepicker.extensions.init
import pl.valraren.library.design.datepicker.extensions.obtainDatePickerAttributes
import pl.valraren.library.design.datepicker.model.DatePickerAttrs
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible

class DatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used only by the String overload of setDateSelected to parse incoming text; the label is
         * formatted with FormatUtil's default format instead.
         */
        private const val DATE_PATTERN = "dd.MM.yyyy"
    }

    val binding: DesignDatePickerViewBinding =
        DesignDatePickerViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set from the day calendar or the setters, and cleared to null by reset().
     */
    private var dateSelectedValue: DateTime? = null
    val dateSelected: DateTime?
        get() = dateSelectedValue
    private var onDateSelectedListener: ((dateSelected: DateTime) -> Unit)? = null
    /**
     * Holds the defaults until the init block replaces them with XML values; the age setters keep
     * it in step through copy().
     */
    private var datePickerAttrs: DatePickerAttrs = DatePickerAttrs()

    /**
     * Lazy, so it is first built inside init(), after datePickerAttrs has been read, and takes the
     * ages from that moment.
     */
    private val yearPickerAdapter: YearPickerAdapter by lazy {
        YearPickerAdapter(
            context,
            R.layout.design_calendar_year_picker_item,
            mutableListOf(),
            datePickerAttrs.maxYearsAge,
            datePickerAttrs.minYearsAge
        )
    }

    /**
     * Its bounds are absolute instants: now minus the maximum age and now minus the minimum age.
     */
    private val monthPickerAdapter: MonthPickerAdapter by lazy {
        MonthPickerAdapter(
            context,
            R.layout.design_calendar_year_picker_item,
            mutableListOf(),
            DateTime.now().minusYears(datePickerAttrs.maxYearsAge),
            DateTime.now().minusYears(datePickerAttrs.minYearsAge)
        )
    }

    private val dayPickerAdapter: DayPickerAdapter by lazy {
        DayPickerAdapter(
            context,
            mutableListOf()
        )
    }

    /**
     * The label tap only reveals the year grid; every later step is driven by the listeners passed
     * to the pickers here.
     */
    private fun init() {
        with(binding) {
            labelContainer.setOnClickListener {
                labelContainer.gone()
                yearPickerView.visible()
            }
            yearPickerView.init(yearPickerAdapter, yearPickerListener)
            monthPickerView.init(monthPickerAdapter, monthPickerListener)
            dayPickerView.init(
                dayPickerAdapter,
                calendarActionListener,
                datePickerAttrs.maxYearsAge,
                datePickerAttrs.minYearsAge
            )
        }
    }

    private val yearPickerListener = object : YearPickerView.YearPickerListener {
        override fun onYearSelected(year: Int) {
            // DateTime().withYear keeps today's month, day and time and changes only the year, so
            // the month adapter gets a full instant within that year.
            monthPickerAdapter.setCurrentDisplayedYear(DateTime().withYear(year))
            // The adapter is set again so the month grid rebuilds for the new year.
            binding.monthPickerView.setAdapter(monthPickerAdapter)

            with(binding) {
                labelContainer.gone()
                yearPickerView.gone()
                monthPickerView.visible()
                dayPickerView.gone()
            }
        }
    }

    private val monthPickerListener = object : MonthPickerView.MonthPickerListener {
        override fun onMonthSelected(month: DateTime) {
            with(binding) {
                labelContainer.gone()
                yearPickerView.gone()
                monthPickerView.gone()
                dayPickerView.visible()
                // The day calendar opens on the first day of the picked month at midnight,
                // whatever day the month value carried.
                dayPickerView.setCurrentDate(
                    month.withDayOfMonth(1).withTimeAtStartOfDay()
                )
            }
        }
    }

    private val calendarActionListener = object : DayPickerView.CalendarActionListener {
        override fun onDateSelected(dateSelected: DateTime) {
            setDateSelected(dateSelected)

            with(binding) {
                labelContainer.visible()
                dayPickerView.gone()
                yearPickerView.gone()
                monthPickerView.gone()
            }
            onDateSelectedListener?.invoke(dateSelected)
        }

        // Month paging and range selection are not used by this single-date picker.
        override fun onChangeMonth(firstDateOfMonth: DateTime) {}

        override fun onDateRangeSelected(dateFrom: DateTime?, dateTo: DateTime?) {}
    }

    // Runs after the listeners above are initialised, since init() hands them to the pickers.
    init {
        // With no XML attributes the default DatePickerAttrs stays in place.
        datePickerAttrs = attrs?.obtainDatePickerAttributes(context) ?: datePickerAttrs
        init()
    }


    private fun presentDateOnLabel(dateSelected: DateTime) {
        with(binding) {
            tvDatePickerValue.setTextColor(ContextCompat.getColor(context, R.color.text_color_navy_blue))
            // Shown with FormatUtil's default format, which need not match DATE_PATTERN.
            tvDatePickerValue.text = dateSelected.toString(FormatUtil.getDefaultDateFormat())
        }
    }

    fun setDateSelected(dateSelected: DateTime?) {
        this.dateSelectedValue = dateSelected
        // A null date clears the stored value but leaves the label text and colour as they were.
        dateSelected?.let { presentDateOnLabel(it) }
    }

    fun setDateSelected(date: String?) {
        date?.let {
            val dateFormatter = DateTimeFormat.forPattern(DATE_PATTERN)
            // Joda throws IllegalArgumentException when the text does not match the pattern; a
            // null string does nothing.
            val dateSelected = dateFormatter.parseDateTime(date)
            setDateSelected(dateSelected)
        }
    }

    /**
     * Returns to the year grid with the label hidden; the refresh calls let the pickers redraw
     * after the selection is cleared.
     */
    fun reset() {
        with(binding) {
            dayPickerView.gone()
            monthPickerView.gone()
            yearPickerView.visible()
            labelContainer.gone()
        }
        dateSelectedValue = null
        yearPickerAdapter.notifyDataSetChanged()
        monthPickerAdapter.notifyDataSetChanged()
        dayPickerAdapter.notifyDataSetChanged()
    }

    fun reset(currentMaxDate: DateTime?) {
        reset()
        // Applied after reset() so the new maximum date is not followed by a plain refresh only;
        // the adapter is set again so the year grid rebuilds.
        yearPickerAdapter.setCurrentMaxDate(currentMaxDate)
        binding.yearPickerView.setAdapter(yearPickerAdapter)
        yearPickerAdapter.notifyDataSetChanged()
    }

    fun setMinimumYearsAge(minimumYearsAge: Int) {
        // Start of tomorrow's date shifted back by the age, minus one minute: with age 18 this is
        // 23:59 on today's calendar day 18 years ago, so that whole day stays selectable.
        dayPickerAdapter.setMaxDate(
            DateTime().minusYears(minimumYearsAge).plusDays(1).withTimeAtStartOfDay()
                .minusMinutes(1)
        )
        monthPickerAdapter.setMaxDate(DateTime.now().minusYears(minimumYearsAge))
        yearPickerAdapter.setMinYearPeriod(minimumYearsAge)
        datePickerAttrs = datePickerAttrs.copy(minYearsAge = minimumYearsAge)
    }

    fun setMaximumYearsAge(maximumYearsAge: Int) {
        dayPickerAdapter.setMinDate(
            DateTime().minusYears(maximumYearsAge).minusDays(1).withTimeAtStartOfDay()
        )
        monthPickerAdapter.setMinDate(
            DateTime().minusYears(maximumYearsAge).minusDays(1).withTimeAtStartOfDay()
        )
        // The year span is taken from the minimum age already stored, so with a maximum of 100 and
        // a minimum of 18 it is 82; call setMinimumYearsAge first for the span to use the new
        // minimum.
        yearPickerAdapter.setYearPeriod(maximumYearsAge - datePickerAttrs.minYearsAge)
        datePickerAttrs = datePickerAttrs.copy(maxYearsAge = maximumYearsAge)
    }

    fun setOnDateSelectedListener(onDateSelected: (dateSelected: DateTime) -> Unit) {
        onDateSelectedListener = onDateSelected
    }

    /**
     * Forwarded to all three adapters so the year, month and day grids apply the same rule.
     */
    fun setFutureDatesEnabled(futureDatesEnabled: Boolean) {
        yearPickerAdapter.setFutureDatesEnabled(futureDatesEnabled)
        monthPickerAdapter.setFutureDatesEnabled(futureDatesEnabled)
        dayPickerAdapter.setFutureDatesEnabled(futureDatesEnabled)
    }

    fun setPastDatesEnabled(pastDatesEnabled: Boolean) {
        yearPickerAdapter.setPastDatesEnabled(pastDatesEnabled)
        monthPickerAdapter.setPastDatesEnabled(pastDatesEnabled)
        dayPickerAdapter.setPastDatesEnabled(pastDatesEnabled)
    }
}
