/*
 * Hosts a map of offer search results in a fragment container and keeps the frozen search toolbar
 * in step with it. onCreate reads the configurator type from the intent, takes the toolbar from
 * the binding, picks a trips or hotels map view model depending on whether the configurator is
 * promoted, and only then adds the map fragment. The fragment drives the public methods to show or
 * hide progress, set the title or result count and open search editing, and several of these check
 * the promoted flag again to pick the matching cache helper.
 */
package com.syveza.tui.activity.offers.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.offers.OffersActivity
import com.syveza.tui.databinding.OffersMapBinding
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.ui.toolbar.CharterFrozenSearchDataProvider
import com.syveza.tui.ui.toolbar.FlightFrozenSearchDataProvider
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.editsearch.EditSearchActivity
import pl.valraren.app.ui.offersmap.OffersTuiMapFragment
import pl.valraren.app.ui.offersmap.viewmodel.HotelsOffersMapViewModel
import pl.valraren.app.ui.offersmap.viewmodel.OffersMapViewModel
import pl.valraren.app.ui.offersmap.viewmodel.TripsOffersMapViewModel

@AndroidEntryPoint
class OffersMapActivity: Hilt_OffersMapActivity(){
    private lateinit var configuratorType: ConfiguratorType
    private lateinit var vm: OffersMapViewModel

    private fun initViewModel(){
        // Both branches are stored as the shared OffersMapViewModel type, so later code only
        // relies on the searchDataLoaded stream common to both.
        vm = if(isPromotedConfigurator()) {
            ViewModelProvider(this, viewModelFactory).get(TripsOffersMapViewModel::class.java)
        } else {
            ViewModelProvider(this, viewModelFactory).get(HotelsOffersMapViewModel::class.java)
        }
        // Once the search data is available, hand it to the frozen search toolbar
        observeNonNull(vm.searchDataLoaded) {
            if (isPromotedConfigurator()) {
                // The promoted path pairs the flight provider with searchCachePromotedHelper and
                // the other path pairs the charter provider with searchCacheHelper, the same split
                // that setResultsCount uses.
                frozenToolbar.setFrozenSearchDataProvider(
                    FlightFrozenSearchDataProvider(
                        searchCachePromotedHelper
                    )
                )
                frozenToolbar.setDataToSearchCriteriaContainer(this)
            } else {
                frozenToolbar.setFrozenSearchDataProvider(
                    CharterFrozenSearchDataProvider(
                        searchCacheHelper
                    )
                )
                frozenToolbar.setDataToSearchCriteriaContainer(this)
            }
        }
    }

    override fun setupBinding() {
        // Offer type 3 (trips) closes the map screen
        if (resolveOfferType() == 3) {
            finish()
        }
        val mapFragment: OffersTuiMapFragment =
            OffersTuiMapFragment.newInstance(intent, isPromotedConfigurator())
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, mapFragment).commit()
    }



    fun startMapLoading() {
        binding.progressView.show()
    }

    fun startEditSearch(){
        // Uses the configuratorType read in onCreate; calling this before onCreate would hit an
        // uninitialised lateinit.
        startActivity(EditSearchActivity.createIntent(this,configuratorType))
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out)
    }

    fun setResultsCount(count: Int){
        // Reads the offer type from the same helper the toolbar provider uses; code 3 picks the
        // trips plural, and any other value picks the hotels plural.
        val resId = if ((if (isPromotedConfigurator()) searchCachePromotedHelper.offerTypeCode else searchCacheHelper.offerTypeCode) == 3) {
            R.plurals.search_trips_count
        } else {
            R.plurals.search_hotels_count
        }
        // count is passed twice, once to choose the plural form and once as the format argument,
        // so counts 1 and 5 can give different wordings with the number filled in.
        frozenToolbar.setTitleText(resources.getQuantityString(resId, count, count))
    }

    fun setToolbarTitle(text: String){
        frozenToolbar.setTitleText(text)
    }
    fun stopMapLoading() {
        binding.progressView.hide()
    }

    override fun initViews() {
        setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing, so the activity has to be started with an
        // intent from IntentFactory.
        configuratorType = intent.getSerializableExtra("KEY_CONFIGURATOR_TYPE") as ConfiguratorType
        // Assigned before initViewModel because the searchDataLoaded observer writes to
        // frozenToolbar.
        frozenToolbar = binding.toolbar
        initViewModel()
        initViews()
        setupBinding()
    }

    companion object IntentFactory{

        fun createIntentWithFavourite(context: Context, configuratorType: ConfiguratorType, isFavourite: Boolean? = null): Intent{
            val intent = Intent(context, OffersMapActivity::class.java)
            intent.putExtra("KEY_CONFIGURATOR_TYPE", configuratorType)
            // The favourite extra is written only when a value is given, so createIntent leaves it
            // absent rather than false.
            if (isFavourite != null) {
                intent.putExtra("KEY_IS_FAVOURITE", isFavourite)
            }
            return intent
        }

        fun createIntent(context: Context, type: ConfiguratorType): Intent = createIntentWithFavourite(context, type)
    }

    override fun getLayoutResId() = R.layout.activity_map_offer_list
}
