package com.syveza.tui.ui.globalsearch

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.syveza.tui.R
import com.syveza.tui.utils.ViewUtils
import com.syveza.tui.events.SearchEvent
import com.syveza.tui.fragment.search.EditSearchController
import com.syveza.tui.fragment.search.PromotedSearchController
import com.syveza.tui.fragment.search.SearchController
import com.syveza.tui.fragment.search.SearchModeController
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.ui.home.CustomSpinnerView
import com.syveza.tui.ui.home.ProgressButton
import com.syveza.tui.extensions.OfferTypeMapper
import com.syveza.tui.utils.PreferenceStore
import pl.valraren.library.preferences.Preferences as AppPreferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.valraren.app.base.BaseFragment
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.app.repositories.SearchRestrictionsRepository
import pl.valraren.app.ui.editsearch.SearchViewModel

/**
 * Connects a search header's views to a SearchViewModel and to one SearchController chosen by
 * configuratorType. The constructor builds the controller. bindViews then fills the view fields
 * and sends clicks either to that controller or to vm.search. initViewModel passes the current
 * search state to the controller and observes the view model's LiveData to keep the views updated.
 * Call bindViews before initViewModel, and initViewModel before startSearch or showOffersCount,
 * because those read lateinit fields that throw when unset.
 */
class GlobalSearchDelegate(
    private val fragment: BaseFragment,
    private val preferences: AppPreferences,
    configuratorType: ConfiguratorType,
    private var searchRestrictionsRepository: SearchRestrictionsRepository
) {
    private val bus = EventBus.getDefault()
    private lateinit var vm: SearchViewModel

    /**
     * View fields are assigned only in bindViews; reading any of them earlier throws
     * UninitializedPropertyAccessException, and the LiveData observers write to them.
     */
    lateinit var destinationPortSpinner: CustomSpinnerView
    lateinit var tripTypeSpinner: CustomSpinnerView
    lateinit var airPortSpinner: CustomSpinnerView
    lateinit var attendantsSpinner: CustomSpinnerView
    lateinit var periodSpinner: CustomSpinnerView
    lateinit var tripDateSpinner: CustomSpinnerView
    lateinit var progressButton: ProgressButton
    lateinit var resortsPortSpinner: CustomSpinnerView
    /**
     * Assigned by setupController according to the configurator type; kept by updateFilterCount,
     * showOffersCount and every open*Selector call.
     */
    lateinit var searchController: SearchController

    /**
     * Nullable, unlike the spinners, so the filter-count observer writes through ?. and skips the
     * update when no such view was found.
     */
    var filterCount: TextView? = null

    init {
        setupController(configuratorType, fragment, searchRestrictionsRepository)
    }

    fun initViewModel(vm: SearchViewModel) {

        this.vm = vm
        // The search state must already hold a value here, since !! throws on null; the controller
        // gets this state before any observer is attached.
        this.searchController.setState(vm.getSearchState().value!!)

        // Trip type arrives as a triple: label text, image resource and a visibility flag.
        fragment.observe(vm.getTripType()) {
            tripTypeSpinner.text = it.first
            tripTypeSpinner.setImageResource(it.second)
            ViewUtils.setVisible(tripTypeSpinner, it.third)
        }
        // Airport data is a pair of text and visibility, the same shape used for resorts below.
        fragment.observe(vm.getAirPort()) { airPortData ->
            airPortSpinner.text = airPortData.first
            ViewUtils.setVisible(airPortSpinner, airPortData.second)
        }
        observeAndFill(vm.getDestination(), destinationPortSpinner)
        fragment.observe(vm.getResorts()) { resortsData ->
            resortsPortSpinner.text = resortsData.first
            ViewUtils.setVisible(resortsPortSpinner, resortsData.second)
        }
        observeAndFill(vm.getPeriod(), periodSpinner)
        // Trip date is a pair whose first part becomes the spinner title and whose second the
        // shown value.
        fragment.observe(vm.getTripDate()) { (first, second) ->
            tripDateSpinner.setSpinnerTitle(first)
            tripDateSpinner.text = second
        }
        observeAndFill(vm.getAttendants(), attendantsSpinner)
        // Filter count pair: first is the text, second decides visibility.
        fragment.observe(vm.getFilterCount()) { (first, second) ->
            filterCount?.text = first
            filterCount?.let { ViewUtils.setVisible(it, second) }
        }
        // Every search-state emission reapplies the stored preferences, as onEvent does for bus
        // events.
        fragment.observeState(vm.getSearchState()) {
            applyPreferences()
        }
        // Offers count is a load result: Success shows the number, Loading shows the spinner on
        // the button, ErrorLoading resets the button and shows a toast. Success and Loading are
        // posted to the button's queue and so run after pending view work, while the error path
        // runs at once.
        fragment.observe(vm.getOffersCount()) { offersCount ->
            when (offersCount) {
                is Success -> progressButton.post {
                    showOffersCount(offersCount.data)
                }
                is Loading -> {
                    progressButton.post {
                        progressButton.showProgress()
                    }
                }
                is ErrorLoading -> {
                    showLoadError()
                }
            }
        }
    }

    // Recomputes the number of active filters from the controller's state
    private fun updateFilterCount() {
        // Flags are derived from the controller's own state, counted, and the count is handed back
        // to the controller; refreshFilterCount is the only caller.
        val filterFlags = OfferTypeMapper.flagsFor(searchController.state)
        val count = filterFlags.activeFilterCount()
        searchController.setFilterCount(count)
    }

    /**
     * Returns null and shows nothing when the fragment has no context; the toast uses the
     * application context rather than the activity.
     */
    private fun showCountError(): Unit? = fragment.context?.let { context ->
        Toast.makeText(context.applicationContext, context.getString(R.string.search_exception_count_request), Toast.LENGTH_SHORT).show()
    }

    /**
     * Used for the sources that carry only text and have no visibility flag.
     */
    private fun observeAndFill(data: LiveData<String>, spinnerView: CustomSpinnerView) {
        fragment.observe(data) { text ->
            spinnerView.text = text
        }
    }

    private fun applyPreferences() {
        PreferenceStore.applyTo(preferences)
    }

    fun unregisterBus() {
        bus.A(this)
    }

    /**
     * Looks up each view by id in headerView, then routes every spinner click to the matching
     * selector and the progress button to startSearch.
     */
    fun bindViews(headerView: View) {
        tripTypeSpinner = headerView.findViewById(R.id.tripTypeSpinner)
        airPortSpinner = headerView.findViewById(R.id.air_port_spinner)
        periodSpinner = headerView.findViewById(R.id.period_spinner)
        tripDateSpinner = headerView.findViewById(R.id.trip_date_spinner)
        attendantsSpinner = headerView.findViewById(R.id.attendants_spinner)
        progressButton = headerView.findViewById(R.id.progress_button)
        destinationPortSpinner = headerView.findViewById(R.id.destination_port_spinner)
        resortsPortSpinner = headerView.findViewById(R.id.resorts_spinner)
        filterCount = headerView.findViewById(R.id.filterCount)

        airPortSpinner.setOnClickListener {
            openAirPortSelector()
        }
        tripTypeSpinner.setOnClickListener {
            openTripTypeSelector()
        }
        attendantsSpinner.setOnClickListener {
            openAttendantsSelector()
        }
        tripDateSpinner.setOnClickListener {
            openTripDateSelector()
        }
        periodSpinner.setOnClickListener {
            openPeriodSelector()
        }
        destinationPortSpinner.setOnClickListener {
            openDestinationSelector()
        }
        resortsPortSpinner.setOnClickListener {
            openResortsSelector()
        }
        progressButton.setOnClickListener {
            startSearch()
        }
    }

    /**
     * Each branch passes the fragment's activity, cast to AppCompatActivity, and its
     * viewLifecycleOwner, which Fragment throws on without a view, so the delegate must be built
     * while the fragment has one.
     */
    fun setupController(
        configuratorType: ConfiguratorType,
        fragment: Fragment,
        searchRestrictionsRepository: SearchRestrictionsRepository
    ) {
        this.searchRestrictionsRepository = searchRestrictionsRepository
        when  (configuratorType) {
            ConfiguratorType.SEARCH -> this.searchController = SearchModeController(
                fragment.activity as AppCompatActivity, fragment.viewLifecycleOwner, searchRestrictionsRepository
            )
            ConfiguratorType.PROMOTED -> this.searchController = PromotedSearchController(
                fragment.activity as AppCompatActivity, fragment.viewLifecycleOwner, searchRestrictionsRepository
            )
            ConfiguratorType.EDIT_SEARCH -> this.searchController = EditSearchController(
                fragment.activity as AppCompatActivity, fragment.viewLifecycleOwner, searchRestrictionsRepository
            )
            else -> {
            }
        }
    }

    /**
     * The selector methods below only forward to whichever controller setupController last
     * assigned.
     */
    fun openPeriodSelector() {
        searchController.openPeriodSelector()
    }
    fun openTripDateSelector() {
        searchController.openTripDateSelector()
    }

    fun openAirPortSelector() {
        searchController.openAirPortSelector()
    }

    fun openTripTypeSelector() {
        searchController.openTripTypeSelector()
    }

    fun openAttendantsSelector() {
        searchController.openAttendantsSelector()
    }

    fun openDestinationSelector() {
        searchController.openDestinationSelector()
    }

    fun openResortsSelector() {
        searchController.openResortsSelector()
    }

    /**
     * Needs initViewModel to have set vm first.
     */
    fun startSearch() {
        vm.search()
    }

    /**
     * Any SearchEvent delivered while this delegate is registered reapplies the stored
     * preferences.
     */
    @Subscribe
    fun onEvent(event: SearchEvent) {
        applyPreferences()
    }

    fun registerBus() {
        bus.v(this)
    }

    /**
     * Public entry point for the private filter recount.
     */
    fun refreshFilterCount() = updateFilterCount()

    /**
     * Restores the plain search label, stops the progress, disables the button and then shows the
     * count error; activity!! requires an attached fragment.
     */
    fun showLoadError() {
        progressButton.text = fragment.activity!!.getString(R.string.search)
        progressButton.hideProgress()
        progressButton.isEnabled = false
        showCountError()
    }

    fun showOffersCount(offersCount: Int) {
        // Flags come from the view model's current search state, not from searchController.state
        // as in updateFilterCount; that value must be non-null.
        val flags = vm.getSearchState().value!!.getSearchFlags()
        searchController.updateOffersCount(
            type = flags,
            progressButton = progressButton,
            count = offersCount
        )
    }
}
