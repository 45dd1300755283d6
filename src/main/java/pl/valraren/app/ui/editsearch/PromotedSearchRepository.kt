package pl.valraren.app.ui.editsearch

import com.syveza.tui.utils.PromotedSearchCacheHelper
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.base.SearchRepository

/** The search of a promoted offer, kept in [PromotedSearchCacheHelper]. */
@Singleton
class PromotedSearchRepository @Inject constructor(
    val searchCacheHelper: PromotedSearchCacheHelper
) : SearchRepository(searchCacheHelper)
