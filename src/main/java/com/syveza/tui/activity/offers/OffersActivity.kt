/*
 * Base for offer-result screens that route every search lookup through one check: whether the
 * launching intent marks the configurator as promoted. That check picks the promoted or global
 * repository and cache for the offer type, charter test and repository getter. Subclasses must
 * assign frozenToolbar before initViews or setupToolbar runs, and they supply their own binding
 * setup.
 */
package com.syveza.tui.activity.offers

import androidx.databinding.ViewDataBinding

import com.syveza.tui.R
import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.ui.toolbar.FrozenSearchActivityToolbar
import com.syveza.tui.utils.PromotedSearchCacheHelper
import com.syveza.tui.utils.SearchCacheHelper

import javax.inject.Inject

import pl.valraren.app.base.BaseDataBindingActivity
import pl.valraren.app.base.SearchRepository
import pl.valraren.app.ui.editsearch.GlobalSearchRepository
import pl.valraren.app.ui.editsearch.PromotedSearchRepository
import pl.valraren.library.repositories.data.model.OfferRequest
import pl.valraren.library.repositories.data.model.SearchCriteriaResource

abstract class OffersActivity<B : ViewDataBinding> : BaseDataBindingActivity<B>() {

    @Inject
    lateinit var searchGlobalRepository: GlobalSearchRepository

    @Inject
    lateinit var searchPromotedRepository: PromotedSearchRepository

    @Inject
    lateinit var searchCacheHelper: SearchCacheHelper

    @Inject
    lateinit var searchCachePromotedHelper: PromotedSearchCacheHelper

    /**
     * Lateinit, so setupToolbar throws if a subclass has not assigned it first.
     */
    protected lateinit var frozenToolbar: FrozenSearchActivityToolbar

    protected var destinationCodes: MutableList<String> = mutableListOf()

    protected var departureCodes: MutableList<String> = mutableListOf()
    private var promotedSearchCriteria: SearchCriteriaResource? = null

    protected fun resolveOfferType(): Int =
        if (isPromotedConfigurator()) {
            // Promoted searches take the offer type from the promoted search cache instead of the
            // shared search cache.
            searchCachePromotedHelper.offerTypeCode
        } else {
            searchCacheHelper.offerTypeCode
        }



    protected open fun initViews() {
        setupToolbar()
    }

    /**
     * Title and up navigation are applied only after the toolbar becomes the support action bar.
     */
    protected fun setupToolbar() {
        frozenToolbar.setTitleText(getString(R.string.search_results))
        setSupportActionBar(frozenToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Promoted searches always return false here, whatever the promoted cache holds.
     */
    protected fun isCharterSearch(): Boolean =
        !isPromotedConfigurator() && searchCacheHelper.offerType == OfferRequest.OfferTypeEnum.CHARTER

    /**
     * Reads the shared cache even for promoted searches; for example one code gives 1 and true,
     * two give false, and none gives Int.MAX_VALUE and false.
     */
    protected fun hasSingleDepartureCode(): Boolean {
        // An empty selection is treated as an unlimited number of departures
        val departures = if (searchCacheHelper.departureCodes.isEmpty()) {
            Int.MAX_VALUE
        } else {
            searchCacheHelper.departureCodes.size
        }
        return departures == 1
    }

    /**
     * Recomputed on each access, so it follows the current intent.
     */
    val searchRepository: SearchRepository
        get() = if (isPromotedConfigurator()) searchPromotedRepository else searchGlobalRepository

    fun isPromotedConfigurator(): Boolean {
        // A missing intent or extra counts as a global search; enum constants keep a single
        // instance after deserialization, so identity comparison matches them.
        return intent != null && intent.getSerializableExtra("KEY_CONFIGURATOR_TYPE") === ConfiguratorType.PROMOTED
    }

    abstract fun setupBinding()
}
