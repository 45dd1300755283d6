package com.syveza.tui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.syveza.tui.R
import com.syveza.tui.model.configurator.CalendarConfiguratorModel
import org.joda.time.DateTime
import pl.valraren.app.core.Constants

/**
 * One month page of the hotel price calendar (CalendarConfiguratorActivity): the days of the
 * month, with the model's selected date marked when it falls in this month.
 */
class CalendarMonthFragment : Fragment() {

    private var sortByDeparture = false

    private val monthStart: DateTime get() = DateTime(requireArguments().getLong(KEY_MONTH_START))

    private val model: CalendarConfiguratorModel?
        get() = requireArguments().getParcelable(KEY_CONFIGURATOR_MODEL)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_calendar_month, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CalendarView>(R.id.calendar_month_view).apply {
            val start = monthStart.withDayOfMonth(1).withTimeAtStartOfDay()
            minDate = start.millis
            maxDate = start.plusMonths(1).minusMillis(1).millis
            model?.selectedDate
                ?.let { DateTime.parse(it, Constants.DEFAULT_DATE_FORMATTER) }
                ?.takeIf { it.year == start.year && it.monthOfYear == start.monthOfYear }
                ?.let { date = it.millis }
        }
    }

    /** Whether the page lists the offers in departure order rather than by price. */
    fun applySortByDeparture(sortByDeparture: Boolean) {
        this.sortByDeparture = sortByDeparture
    }

    class Factory {
        fun create(model: CalendarConfiguratorModel?, monthStart: DateTime): CalendarMonthFragment =
            CalendarMonthFragment().apply {
                arguments = bundleOf(KEY_CONFIGURATOR_MODEL to model, KEY_MONTH_START to monthStart.millis)
            }
    }

    companion object {
        private const val KEY_CONFIGURATOR_MODEL = "KEY_CONFIGURATOR_MODEL"
        private const val KEY_MONTH_START = "KEY_MONTH_START"

        val factory = Factory()
    }
}
