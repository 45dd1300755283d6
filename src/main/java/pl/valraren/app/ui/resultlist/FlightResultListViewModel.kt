package pl.valraren.app.ui.resultlist

import com.syveza.tui.utils.PromotedSearchCacheHelper
import com.syveza.tui.utils.SearchState
import javax.inject.Inject

/** The result list of a promoted offer's search, titled with the promotion's header when it has one. */
class FlightResultListViewModel @Inject constructor(promotedSearchCacheHelper: PromotedSearchCacheHelper) :
    ResultListViewModel(promotedSearchCacheHelper) {

    override fun title(state: SearchState): String? = state.findOtherOffersForHeader?.takeIf { it.isNotEmpty() }
}
