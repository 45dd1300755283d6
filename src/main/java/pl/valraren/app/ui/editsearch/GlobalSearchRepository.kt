package pl.valraren.app.ui.editsearch

import com.syveza.tui.utils.SearchCacheHelper
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.base.SearchRepository

/** The user's own search, kept in [SearchCacheHelper]. */
@Singleton
class GlobalSearchRepository @Inject constructor(
    val searchCacheHelper: SearchCacheHelper
) : SearchRepository(searchCacheHelper)
