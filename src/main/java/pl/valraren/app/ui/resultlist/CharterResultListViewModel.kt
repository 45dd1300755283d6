package pl.valraren.app.ui.resultlist

import com.syveza.tui.utils.SearchCacheHelper
import com.syveza.tui.utils.SearchState
import javax.inject.Inject
import pl.valraren.library.repositories.data.api.OffersApi

/** The result list of the user's own search; the list itself titles it with its count. */
class CharterResultListViewModel @Inject constructor(searchCacheHelper: SearchCacheHelper, offersApi: OffersApi) :
    ResultListViewModel(searchCacheHelper, offersApi) {

    override fun title(state: SearchState): String? = null
}
