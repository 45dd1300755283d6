/*
 * Runs a month picker that only accepts months found in the restriction calendar data. initView
 * builds the adapter and the filter set, and wires selection to update the date text and notify
 * onSelectedMonthListener. onReset clears the selection, and onApply writes the period derived
 * from adapter.selectedMonth into periodViewModel. initView reads calendarLayout and
 * slidingContainer, which onCreateView assigns, and it assigns adapter and maxDate, which the
 * reset, apply and text methods read. So the order is onCreateView, then initView, then the
 * others.
 */
package pl.valraren.app.ui.periodpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.adapter.MonthPickerAdapter
import com.syveza.tui.calendar.CalendarHelper
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.ui.CalendarPickerView
import com.syveza.tui.ui.MeasuredMonthPickerView
import com.syveza.tui.utils.DateHelper
import core.ui.date.format.DateFormatter
import org.jetbrains.anko.dimen
import org.joda.time.DateTime
import pl.valraren.library.design.datepicker.calendar.MonthPickerView
import pl.valraren.library.design.datepicker.layout.ExpandableHeightGridView
import pl.valraren.library.design.datepicker.layout.SlidingRelativeLayout
import pl.valraren.library.repositories.data.model.SearchCriteriaResource

class MonthPickerFragment : BasePeriodPickerFragment() {

    /**
     * Assigned only in initView; its selectedMonth is the single source for the displayed text and
     * for both period bounds.
     */
    lateinit private var adapter: MonthPickerAdapter
    /**
     * Upper bound for end dates, computed in initView from the criteria's trip type and
     * defaultEndDate.
     */
    private lateinit var maxDate: DateTime
    lateinit private var calendarLayout: LinearLayout
    lateinit private var slidingContainer: SlidingRelativeLayout

    /**
     * Called with both bounds on each accepted selection and with (null, null) on reset.
     */
    var onSelectedMonthListener: ((startDate: DateTime?, endDate: DateTime?) -> Unit)? = null

    override fun initView() {
        val defaultEndDate = DateTime().V1().R0(547)
        maxDate = DateHelper.getLastSeasonEnd(periodViewModel.criteria.tripType, defaultEndDate)
        // Infix `to` binds tighter than `in`, so each check tests a pair against this set. When
        // restrictionsData or its calendar is null, the set is empty, so every month is filtered
        // out and every tap is ignored.
        val availableDates = periodViewModel.restrictionsData?.calendar?.let { calendar ->
            CalendarHelper.getAvailableMonths(calendar).map { it.F9() to it.Ze() }.toSet()
        }.orEmpty()

        adapter = MonthPickerAdapter(context, R.layout.design_calendar_year_picker_item, ArrayList(), DateTime.now(), maxDate).apply {
            setMonthFilter { it.F9() to it.Ze() in availableDates }
        }

        val selectedStartDate = periodViewModel.criteria.startDate
        // Preselects the month from the criteria; the text is refreshed only when one exists.
        adapter.selectedMonth = selectedStartDate
        if (selectedStartDate != null) {
            updateDateText()
        }

        adapter.setDisplayedMonth(getInitialMonth())

        adapter.setOnMonthSelectedListener(MonthPickerView.MonthPickerListener { month ->
            if (month.F9() to month.Ze() in availableDates) {
                updateDateText()
                // Both bounds come from adapter.selectedMonth rather than the callback argument.
                val startDate = normalizeStartDate(adapter.selectedMonth)
                val endDate = clampToMaxDate(adapter.selectedMonth)
                onSelectedMonthListener?.invoke(startDate, endDate)
            }
        })

        slidingContainer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        calendarLayout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        requireView().findViewById<MeasuredMonthPickerView>(ResourceIds.id.monthPickerView).setAdapter(adapter)

        requireView().findViewById<MeasuredMonthPickerView>(ResourceIds.id.monthPickerView).setOnMeasureListener { view, _, _ ->
            val yearView = view.findViewById<RelativeLayout>(R.id.rlYearRange)
            val params = yearView.layoutParams as ViewGroup.MarginLayoutParams
            // Header height is the arrow icon plus its padding on both sides plus the year row's
            // vertical margins.
            val headerRowHeight = requireActivity().dimen(R.dimen.design_calendar_arrow_icon_size) +
                    (2 * requireActivity().dimen(R.dimen.design_calendar_arrow_header_padding)) +
                    params.bottomMargin +
                    params.topMargin

            val calendarLayout = view.findViewById<LinearLayout>(R.id.calendarLayout)
            val calendarParams = calendarLayout.layoutParams as ViewGroup.MarginLayoutParams
            val gridView = view.findViewById<ExpandableHeightGridView>(R.id.gridViewYears)
            val gridViewParams = gridView.layoutParams as ViewGroup.MarginLayoutParams
            val monthRowHeight = gridViewParams.topMargin

            // Integer division. For example, a measured height of 1000, calendar margins of 20 and
            // 20, and a header of 160 give (1000-40-160)/4 = 200. With a spacing of 10 and a top
            // margin of 16, the item height becomes 200-20-32 = 148.
            val adaptedHeight = (calendarLayout.measuredHeight - calendarParams.topMargin - calendarParams.bottomMargin - headerRowHeight) / 4
            adapter.setItemHeight(
                    adaptedHeight -
                    2 * view.findViewById<ExpandableHeightGridView>(R.id.gridViewYears).verticalSpacing -
                    2 * monthRowHeight
            )
            // The item height only needs to be computed on the first measure
            requireView().findViewById<MeasuredMonthPickerView>(ResourceIds.id.monthPickerView).setOnMeasureListener { _, _, _ ->

            }
        }
    }

    private fun getSelectedStartDate(): DateTime? {
        return normalizeStartDate(adapter.selectedMonth)
    }

    /**
     * A null month yields null. Otherwise DateTime.now() replaces the adjusted date when n() holds
     * on it.
     */
    private fun normalizeStartDate(monthDate: DateTime?): DateTime? {
        val date = monthDate?.t1(1)
        return date?.let { if (it.n()) DateTime.now() else date }
    }

    private fun getSelectedEndDate(): DateTime? {
        return clampToMaxDate(adapter.selectedMonth)
    }

    /**
     * A null month yields null. maxDate replaces the adjusted date when F5(maxDate) holds, so the
     * result can never pass that check against maxDate.
     */
    private fun clampToMaxDate(monthDate: DateTime?): DateTime? {
        val date = monthDate?.t1(1)?.W0(1)?.t1(1)?.o0(1)
        return date?.let { if (it.F5(maxDate)) maxDate else it }
    }

    override fun beforeReset() {
        //not implemented
    }

    /**
     * Scrolls the calendar view only when pickerMode equals 1. It then clears the selection so the
     * text shows the empty placeholder and the listener receives nulls.
     */
    override fun onReset() {
        beforeReset()
        if (periodViewModel.criteria.pickerMode == 1) {
            requireView().findViewById<CalendarPickerView>(ResourceIds.id.calendarPickerView).scrollToDate(DateTime.now())
        }
        adapter.selectedMonth = null
        updateDateText()
        onSelectedMonthListener?.invoke(null, null)
    }

    override fun afterReset() {
        //not implemented
    }

    override fun afterApply() {
        //not implemented
    }

    /**
     * With no selection, both bounds are null and the period is cleared.
     */
    override fun onApply() {
        periodViewModel.setPeriod(getSelectedStartDate(), getSelectedEndDate())
        closePicker()
    }

    private fun updateDateText() {
        // Shows the placeholder both when nothing is selected and when the formatter returns null.
        requireView().findViewById<TextView>(ResourceIds.id.dateFromView).text = adapter.selectedMonth?.let {
            DateFormatter.format(requireContext(), it) ?: getString(R.string.picker_date_empty_date)
        } ?: getString(R.string.picker_date_empty_date)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated unattached; the two layouts are kept for initView to resize.
        val view = inflater.inflate(R.layout.fragment_month_picker, container, false)
        calendarLayout = view.findViewById(R.id.calendarLayout)
        slidingContainer = view.findViewById(R.id.slidingContainer)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getInitialMonth(): DateTime {
        // Starts from the criteria's start date, or the current time when none is set.
        val startDate = periodViewModel.criteria.startDate ?: DateTime()
        return startDate.O1(1).t1(1).V1()
    }

    companion object {
        @JvmStatic
        fun create(configuratorType: ConfiguratorType): MonthPickerFragment =
                createWithCriteria(
                        configuratorType = configuratorType
                )

        @JvmStatic
        fun createWithCriteria(configuratorType: ConfiguratorType, promotedSearchCriteria: SearchCriteriaResource? = null): MonthPickerFragment {
            val selectedArgs = Bundle().apply {
                putSerializable("KEY_CONFIGURATOR_TYPE", configuratorType)
                putParcelable("KEY_PROMOTED_OFFER_SELECTED", promotedSearchCriteria)
            }
            return MonthPickerFragment().apply {
                arguments = selectedArgs
            }
        }
    }
}
