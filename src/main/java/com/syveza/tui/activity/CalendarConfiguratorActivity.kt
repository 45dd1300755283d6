/*
 * Shows a month-by-month calendar in a ViewPager, one CalendarMonthFragment per month from the
 * current month up to the search end date, with spinners for departure airport, stay length and
 * party size above it. The activity needs a CalendarConfiguratorModel extra and cancels at once
 * without it. Each spinner first loads search restrictions, then opens PickerActivity with request
 * 5500; an OK result goes to the navigation handler and the pager is rebuilt on the page already
 * shown. Room selection opens RoomsConfiguratorActivity with request 5700, whose OK result is
 * passed back to this activity's caller. The injected HotelSearchState holds the search values
 * that the spinners and the page builder read.
 */
package com.syveza.tui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.syveza.tui.R
import com.syveza.tui.adapter.FragmentPageAdapter
import com.syveza.tui.utils.ViewUtils
import com.syveza.tui.databinding.CalendarView
import com.syveza.tui.fragment.CalendarMonthFragment
import com.syveza.tui.fragment.picker.PickerType
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.model.configurator.CalendarConfiguratorModel
import com.syveza.tui.utils.CalendarNavigationHandler
import com.syveza.tui.utils.DateUtils
import com.syveza.tui.utils.HotelSearchState
import com.syveza.tui.utils.SearchStrategyProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import pl.valraren.app.base.BaseDataBindingActivity
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.model.room.RoomData
import pl.valraren.app.repositories.SearchRestrictionsRepository
import pl.valraren.app.ui.roomconfigurator.RoomsConfiguratorActivity
import pl.valraren.app.ui.roomconfigurator.RoomsViewConfiguratorModel
import pl.valraren.library.repositories.data.model.PriceCalendarHotelOfferResource

@AndroidEntryPoint
class CalendarConfiguratorActivity : Hilt_CalendarConfiguratorActivity(), ViewPager.OnPageChangeListener {

    @Inject lateinit var searchRestrictionsRepository: SearchRestrictionsRepository
    @Inject lateinit var searchCacheHelper: HotelSearchState

    private lateinit var adapter: FragmentPageAdapter
    /**
     * Passed to a month fragment only when its page is selected in onPageSelected, so changing it
     * does not affect the page already shown.
     */
    var sortByDeparture = false
    /**
     * Title and fragment pairs in month order; the list index equals the pager position, and
     * createFragments clears and refills it on every rebuild.
     */
    private val fragments = ArrayList<Pair<String, Fragment>>()

    /**
     * Created anew on every setupViewPager call; onActivityResult relies on it being set, which
     * onCreate always does before any picker can open.
     */
    private lateinit var handler: CalendarNavigationHandler

    private val toolbar get() = binding.toolbar
    private val viewPager get() = binding.viewPager
    private val calendarArrowLeft get() = binding.calendarArrowLeft
    private val calendarArrowRight get() = binding.calendarArrowRight
    private val calendarTitle get() = binding.calendarTitle
    private val airportSpinner get() = binding.airportSpinner
    private val durationSpinner get() = binding.durationSpinner
    private val attendantsSpinner get() = binding.attendantsSpinner
    private val loadingView get() = binding.loadingView

    override fun getLayoutResId(): Int = R.layout.activity_calendar_configurator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)
        // The same key is written by createIntent and read again in createFragments, so a missing
        // extra ends the screen before any view is set up.
        if (!intent.hasExtra("KEY_CONFIGURATOR_MODEL")) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        setupToolbar()
        setupViewPager(true)
        updateSearchViews()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun setupViewPager(adjustModelDate: Boolean) {
        // Index of the page for the searched departure month, or 0 if no page matches.
        var currentPage = createFragments(adjustModelDate)
        // After a picker change the user stays on the page already shown
        if (!adjustModelDate) {
            currentPage = viewPager.currentItem
        }

        // Fills the title and arrow visibility for the first page before the adapter exists; a
        // later currentItem change reaches the same method through the listener.
        onPageSelected(0)

        adapter = FragmentPageAdapter(supportFragmentManager).also {
            for (pair in fragments) {
                it.addFragment(pair.second)
            }
        }

        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        // Set after the listener is added, so moving to a page other than 0 updates the title and
        // arrows again.
        viewPager.currentItem = currentPage

        // The arrows clamp the page to the range 0 to count - 1, so a tap at either end leaves the
        // page unchanged.
        calendarArrowLeft.setOnClickListener {
            viewPager.currentItem = viewPager.currentItem.let { curr -> if (curr > 0) curr - 1 else curr }
        }

        calendarArrowRight.setOnClickListener {
            viewPager.currentItem =
                viewPager.currentItem.let { curr -> if (curr < adapter.count - 1) curr + 1 else curr }
        }

        handler = CalendarNavigationHandler()
        handler.setDepartureListener(::onDepartureSelected)
        handler.setDurationListener(::onDurationSelected)
        handler.setAttendantsListener(::onAttendantsCount)

        val criteria = searchCacheHelper.tripType
        val offerType = SearchStrategyProvider.getStrategy(criteria)
        // The airport spinner is shown only when the trip type's strategy has airport groups.
        if (offerType.airportsGroups.isNotEmpty())
        {
            airportSpinner.apply {
                show()
                setTitleVisibility(View.GONE)
                setOnClickListener {
                    openDeparturePicker()
                }
            }
        }

        durationSpinner.apply {
            setTitleVisibility(View.GONE)
            setOnClickListener { openDurationPicker() }
        }

        attendantsSpinner.apply {
            setTitleVisibility(View.GONE)
            setOnClickListener { openAttendantsPicker() }
        }
    }

    private fun onAttendantsCount() {
        updateSearchViews()
    }

    private fun onDepartureSelected() {
        updateSearchViews()
    }

    private fun onDurationSelected() {
        updateSearchViews()
    }

    private fun openAttendantsPicker() {
        showPickerAfterLoad(PickerType.ATTENDANTS)
    }

    private fun openDeparturePicker() {
        showPickerAfterLoad(PickerType.DEPARTURE_CODES_SINGLE)
    }

    private fun openDurationPicker() {
        showPickerAfterLoad(PickerType.LENGTH_OF_STAY)
    }

    private fun launchPicker(pickerType: PickerType) {
        startActivityForResult(
            PickerActivity.createIntent(this, pickerType, ConfiguratorType.HOTEL),
            5500
        )
    }

    // The picker opens whether or not loading the restrictions succeeded
    private fun showPickerAfterLoad(pickerType: PickerType) {

        // doOnSubscribe shows the loading view and doOnEach hides it on success or error alike, so
        // it never stays on screen after the request ends.
        searchRestrictionsRepository.getRestrictions(searchCacheHelper)
            .doOnSubscribe { loadingView.show() }
            .doOnEach { loadingView.hide() }
            .subscribe({
                launchPicker(pickerType)
            }, {
                launchPicker(pickerType)
            })
    }

    private fun updateSearchViews() {

        val duration = searchCacheHelper.duration;
        // Without a named duration the range is shown instead; for example, durationFrom 7 and
        // durationTo 10 give "7 - 10".
        val formattedDuration = duration?.name ?: "${searchCacheHelper.durationFrom} - ${searchCacheHelper.durationTo}"
        val adultsCount = searchCacheHelper.adultsCount
        val childrenCount = searchCacheHelper.childrenCount

        val airportName: String
        // Only the first departure code is displayed; a null or empty code falls back to the
        // default airport string.
        val airportCode = searchCacheHelper.departureCodes.firstOrNull()
        if (!airportCode.isNullOrEmpty())
        {
            airportName = SearchStrategyProvider.getStrategy(searchCacheHelper.tripType).getAirportName(airportCode);
        }
        else
        {
            airportName = getString(R.string.default_airport)
        }

        airportSpinner.setText(airportName)
        durationSpinner.setText(formattedDuration)
        // Shows adults plus children, for example "2 + 1" for two adults and one child.
        attendantsSpinner.setText("$adultsCount + $childrenCount")


    }

    /** Builds one calendar page per month up to the search end date; returns the page of the searched month. */
    private fun createFragments(adjustModelDate: Boolean): Int {
        var activePagerPosition = 0

        var date = searchCacheHelper.departureDateFrom

        // Month and year of the departure date, or of the current time when no departure date is
        // set; each page is matched against both.
        val dateDay = if (date == null) DateTime().monthOfYear else date.monthOfYear
        val datePosition = if (date == null) DateTime().year() else date.year()

        val now = DateTime()
        // The first page is day 1 of the current month at 12:00, whatever the departure date.
        var startDate = DateTime(
            now.year,
            now.monthOfYear,
            1,
            12, 0, 0
        )

        val endSearchTime = searchCacheHelper.searchCriteriaDateTo
        val monthsLabels = resources.getStringArray(R.array.months)
        fragments.clear()

        val configModel = intent.getParcelableExtra<CalendarConfiguratorModel>("KEY_CONFIGURATOR_MODEL")

        // Example: with now in March and an end date of May 15, pages are built for March, April
        // and May, since May 1 at noon is still before the end. An end date at or before the start
        // produces no pages and returns 0.
        while (startDate.isBefore(endSearchTime)) {
            // After a picker change the selected date is cleared from every page's model; on first
            // load the model is passed unchanged.
            val model = if (adjustModelDate) configModel else configModel?.copy(selectedDate = null)

            val monthTitle =
                monthsLabels[startDate.monthOfYear - 1] + " " + startDate.year

            val fragment: Fragment = CalendarMonthFragment.factory.create(
                model,
                startDate

            )

            fragments.add(
                Pair(monthTitle, fragment)
            )

            if (dateDay == startDate.monthOfYear && datePosition == startDate.year()) {
                // If several pages matched, the last one would win; with one page per month at
                // most one can.
                activePagerPosition = fragments.size - 1
            }
            startDate = startDate.plusMonths(1)
        }
        return activePagerPosition
    }

    /**
     * Shares request code 5700 with openRoomsConfiguratorForOffer, so both are handled by the same
     * branch of onActivityResult.
     */
    fun openRoomsConfigurator(roomConfiguratorModel: RoomsViewConfiguratorModel) {
        startActivityForResult(
            RoomsConfiguratorActivity.createIntent(this, roomConfiguratorModel),
            5700
        )
    }

    /**
     * Builds the rooms view model from the offer, the shared search state and the given rooms
     * before launching the rooms screen.
     */
    fun openRoomsConfiguratorForOffer(offer: PriceCalendarHotelOfferResource, rooms: List<RoomData>) {
        val roomsViewData: RoomsViewConfiguratorModel = RoomsViewConfiguratorModel.create(offer, searchCacheHelper, rooms)
        startActivityForResult(
            RoomsConfiguratorActivity.createIntent(this, roomsViewData),
            5700
        )
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * getOrNull makes an out-of-range or empty list give no sort call and a blank title; the left
     * arrow hides on the first page and the right arrow on the last.
     */
    override fun onPageSelected(position: Int) {
        (fragments.getOrNull(position)?.second as? CalendarMonthFragment)
            ?.applySortByDeparture(sortByDeparture)
        calendarTitle.text = fragments.getOrNull(position)?.first ?: ""

        ViewUtils.setVisible(calendarArrowLeft, position != 0, true)
        ViewUtils.setVisible(calendarArrowRight, position != fragments.size - 1, true)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            5700 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The rooms screen's OK result and data are forwarded unchanged to this
                        // activity's caller.
                        setResult(resultCode, data)
                        finish()
                    }
                    // Result code 1 closes this screen without setting a result, so the caller
                    // receives RESULT_CANCELED.
                    1 -> {
                        finish()
                    }
                }
            }
            5500 -> {
                // A cancelled picker or one with no data leaves the search state and the pager
                // untouched.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handler.handleActivityResult(requestCode, resultCode, data)
                    // Rebuilding with false keeps the current page and drops the selected date
                    // from the month models.
                    setupViewPager(false)
                }
            }
        }
    }

    companion object {

        /**
         * Stores the model under the key that onCreate checks and createFragments reads.
         */
        fun createIntent(context: Context, model: CalendarConfiguratorModel): Intent {
            return Intent(context, CalendarConfiguratorActivity::class.java).apply {
                putExtra("KEY_CONFIGURATOR_MODEL", model)
            }
        }
    }
}
