package pl.valraren.app.ui.resultlist

import com.syveza.tui.utils.PromotedSearchCacheHelper
import com.syveza.tui.utils.SearchState
import javax.inject.Inject
import pl.valraren.library.repositories.data.api.OffersApi

/** The result list of a promoted offer's search, titled with the promotion's header when it has one. */
class FlightResultListViewModel @Inject constructor(promotedSearchCacheHelper: PromotedSearchCacheHelper, offersApi: OffersApi) :
    ResultListViewModel(promotedSearchCacheHelper, offersApi) {

    override fun title(state: SearchState): String? = state.findOtherOffersForHeader?.takeIf { it.isNotEmpty() }
}
