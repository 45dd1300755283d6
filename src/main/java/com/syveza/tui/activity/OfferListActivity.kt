/*
 * Shows search results for one configurator type, which createIntent passes as an intent extra and
 * onCreate reads first. onCreate picks a flight or charter result view model, restores any search
 * state saved by onSaveInstanceState, and then observes that view model. Each search state
 * emission gives the toolbar a matching data provider and lets setupBinding swap in a result
 * fragment. A booking analytics event is sent when the activity finishes, or when back is pressed
 * with an empty fragment back stack.
 */
package com.syveza.tui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.offers.OffersActivity
import com.syveza.tui.databinding.OfferListBinding
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.ui.offer.list.DepartureCalendarView
import com.syveza.tui.ui.toolbar.CharterFrozenSearchDataProvider
import com.syveza.tui.ui.toolbar.FlightFrozenSearchDataProvider
import com.syveza.tui.ui.toolbar.FrozenSearchActivityToolbar
import com.syveza.tui.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.App
import pl.valraren.app.model.search.ImmutableSearchState
import pl.valraren.app.ui.charterresultlist.CharterResultListFragment
import pl.valraren.app.ui.destinationsearchpicker.CharterDestinationListFragment
import pl.valraren.app.ui.resultlist.CharterResultListViewModel
import pl.valraren.app.ui.resultlist.FlightResultListViewModel
import pl.valraren.app.ui.resultlist.ResultListViewModel
import pl.valraren.app.ui.resultlist.ResultsListFragment

@AndroidEntryPoint
class OfferListActivity : Hilt_OfferListActivity() {
    /**
     * Assigned from the intent in onCreate, so setupBinding and createResultFragment only work
     * once onCreate has run that step.
     */
    private lateinit var configuratorType: ConfiguratorType
    /**
     * Its concrete class is chosen in onCreate. It must be assigned before onSaveInstanceState
     * reads it.
     */
    private lateinit var viewModel: ResultListViewModel

    override fun getLayoutResId(): Int = R.layout.activity_offer_list

    /**
     * Stores an immutable copy of the current search state under KEY_SEARCH_STATE, the key
     * onCreate reads back. When the value is null nothing is stored, so the restore is skipped.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val currentSearchState = viewModel.searchState().getValue()

        if (currentSearchState != null)
            outState.putParcelable(
                "KEY_SEARCH_STATE",
                currentSearchState.toImmutable()
            )

        super.onSaveInstanceState(outState)
    }

    val searchToolbar: FrozenSearchActivityToolbar
        get() = frozenToolbar
    /**
     * Nullable, so the charter branch of setupBinding only shows it when the binding has one.
     */
    val departureCalendarView: DepartureCalendarView?
        get() = binding.departureCalendarView

    override fun finish() {
        trackSearchEvent()
        super.finish()
    }

    override fun onBackPressed() {
        // With zero back stack entries, back leaves the activity instead of popping a fragment, so
        // only that case is tracked.
        if (supportFragmentManager.backStackEntryCount == 0) {
            trackSearchEvent()
        }
        super.onBackPressed()
    }

    /**
     * A single departure code goes straight to the charter result list. Otherwise a destination
     * list is shown first.
     */
    private fun createResultFragment(): Fragment {
        val fragment =
            if (hasSingleDepartureCode())
                CharterResultListFragment.create(configuratorType)
            else
                CharterDestinationListFragment.create(configuratorType)

        return fragment
    }

    private fun trackSearchEvent() {
        App.getLegacyAnalytics().trackBooking(
            getString(R.string.category_event_list),
            getString(R.string.action_event_undo),
            getString(R.string.label_event_search),
            null
        )
    }

    /**
     * Runs on every search state emission. replace keeps one fragment in fragment_container and
     * rebuilds it for the current state.
     */
    override fun setupBinding() {
        val isCharterSearch = isCharterSearch()

        if (isCharterSearch)
            departureCalendarView?.let { ViewUtils.show(it) }

        val fragment: Fragment = if (isCharterSearch)
            createResultFragment()
        else ResultsListFragment.create(
            configuratorType
        )

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Precondition: the launching intent must carry this extra, as createIntent sets it.
        // Without it the cast fails.
        configuratorType = intent.getSerializableExtra("KEY_CONFIGURATOR_TYPE") as ConfiguratorType
        frozenToolbar = binding.toolbar
        frozenToolbar.setTitleText(getString(R.string.search_results))
        initViews()
        // ViewModelProvider returns the same instance for this activity and class across
        // recreation, so state survives rotation as well.
        viewModel = if (isPromotedConfigurator()) {
            ViewModelProvider(this, viewModelFactory).get(FlightResultListViewModel::class.java)
        } else {
            ViewModelProvider(this, viewModelFactory).get(CharterResultListViewModel::class.java)
        }

        // The bundle is non-null only when the activity is being recreated.
        if (bundle != null) {
            val searchState: ImmutableSearchState? = bundle.getParcelable<ImmutableSearchState>("KEY_SEARCH_STATE")
            if (searchState != null) {
                viewModel.restoreSearchState(searchState)
            }
        }
        // Every search state change refreshes the toolbar data and the shown result fragment
        observe(viewModel.searchState()) {
            // The same check as the view model choice, so flight view models get the flight
            // toolbar provider and charter ones the charter provider.
            if (isPromotedConfigurator()) {
                frozenToolbar.setFrozenSearchDataProvider(
                    FlightFrozenSearchDataProvider(
                        searchCachePromotedHelper,
                    )
                )
                frozenToolbar.setDataToSearchCriteriaContainer(this)
            } else {
                frozenToolbar.setFrozenSearchDataProvider(
                    CharterFrozenSearchDataProvider(
                        searchCacheHelper,
                    )
                )
                frozenToolbar.setDataToSearchCriteriaContainer(this)
            }
            setupBinding()
        }

        observe(viewModel.titleText()) { searchText ->
            frozenToolbar.setTitleText(searchText)
        }
    }

    companion object {

        /**
         * Builds the intent with the configurator type extra that onCreate requires.
         */
        fun createIntent(context: Context, configuratorType: ConfiguratorType): Intent =
            Intent(context, OfferListActivity::class.java).apply {
                putExtra("KEY_CONFIGURATOR_TYPE", configuratorType)
            }
    }
}
