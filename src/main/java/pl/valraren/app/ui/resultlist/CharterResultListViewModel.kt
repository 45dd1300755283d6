package pl.valraren.app.ui.resultlist

import com.syveza.tui.utils.SearchCacheHelper
import com.syveza.tui.utils.SearchState
import javax.inject.Inject

/** The result list of the user's own search; the list itself titles it with its count. */
class CharterResultListViewModel @Inject constructor(searchCacheHelper: SearchCacheHelper) :
    ResultListViewModel(searchCacheHelper) {

    override fun title(state: SearchState): String? = null
}
