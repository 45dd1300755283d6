/*
 * The screen finds the search it edits by the promoted flag in its arguments, takes that search's
 * filters, or builds them from the promoted criteria when it has none, and adds one checkbox per
 * editable filter to the container. Nothing changes until the apply button is pressed: then each
 * checkbox's state is copied into its filter, the full list is written back to the same search,
 * and the host activity finishes with RESULT_OK.
 */
package pl.valraren.app.ui.filters

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.syveza.tui.R
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.model.filtering.FilterRequestFactory
import com.syveza.tui.adapter.OfferListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.app.ui.editsearch.GlobalSearchRepository
import pl.valraren.app.ui.editsearch.PromotedSearchRepository
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.model.SearchCriteriaResource

/**
 * The filters of a search (the user's own or a promoted offer's), one switch each; applying them
 * sets them on the search, whose result list then loads again, and "price for all" also sets how
 * prices are shown.
 */
@AndroidEntryPoint
class FiltersFragment : Hilt_FiltersFragment(R.layout.fragment_filters) {

    @Inject
    lateinit var globalSearchRepository: GlobalSearchRepository

    @Inject
    lateinit var promotedSearchRepository: PromotedSearchRepository

    @Inject
    lateinit var preferences: Preferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing flag reads as false, so the user's own search is used; apply later writes back
        // to this same cached search.
        val search = if (args.getBoolean(KEY_FROM_PROMOTED)) promotedSearchRepository.cache else globalSearchRepository.cache
        val promotedCriteria = args.getParcelable<SearchCriteriaResource>(KEY_PROMOTED_CRITERIA)
        // Only an empty filter list is replaced: with no promoted criteria either, the list stays
        // empty and no checkboxes appear.
        val filters = search.filters.ifEmpty {
            promotedCriteria?.let { Filter.fromPromoted(FilterRequestFactory.getListOfRequestForPromotedOffer(it)) }.orEmpty()
        }
        val container = view.findViewById<LinearLayout>(R.id.filtersContainer)
        // Filters that are not editable get no checkbox but stay in filters, so the write-back on
        // apply keeps them unchanged; associateWith keeps list order, so the checkboxes follow it.
        val switches = filters.filter { it.editable }.associateWith { filter ->
            CheckBox(requireContext()).apply {
                text = filter.name.ifEmpty { getString(R.string.offers_offersFilters_text_priceAllPersonsFilter) }
                // The full-price checkbox starts from the stored preference, not the filter's own
                // selected flag, so it matches how prices are already being shown.
                isChecked = if (filter.type == Filter.Type.FULL_PRICE) preferences.getBoolean(OfferListAdapter.KEY_PRICE_FOR_ALL, false) else filter.selected
                container.addView(this)
            }
        }
        view.findViewById<Button>(R.id.applyButton).setOnClickListener {
            switches.forEach { (filter, box) ->
                filter.selected = box.isChecked
                // Only the full-price filter also writes the preference, so price display follows
                // the checkbox.
                if (filter.type == Filter.Type.FULL_PRICE) preferences.setBoolean(OfferListAdapter.KEY_PRICE_FOR_ALL, box.isChecked)
            }
            // The whole list is assigned, including the filters without a checkbox, so the search
            // holds the edited selection as one list.
            search.filters = filters
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    companion object {
        private const val KEY_CONFIGURATOR_TYPE = "KEY_CONFIGURATOR_TYPE"
        private const val KEY_PROMOTED_CRITERIA = "KEY_PROMOTED_CRITERIA"
        private const val KEY_FROM_PROMOTED = "KEY_FROM_PROMOTED"

        fun createArguments(
            configuratorType: ConfiguratorType,
            promotedCriteria: SearchCriteriaResource?,
            isFromPromotedOffers: Boolean
        ) = Bundle().apply {
            putSerializable(KEY_CONFIGURATOR_TYPE, configuratorType)
            putParcelable(KEY_PROMOTED_CRITERIA, promotedCriteria)
            putBoolean(KEY_FROM_PROMOTED, isFromPromotedOffers)
        }
    }
}
