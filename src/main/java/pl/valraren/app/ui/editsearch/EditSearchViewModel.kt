package pl.valraren.app.ui.editsearch

import android.content.Context
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.utils.SearchCacheHelper
import com.syveza.tui.utils.SearchPreferences
import javax.inject.Inject
import pl.valraren.app.base.BaseViewModel
import pl.valraren.app.base.SearchRepository
import pl.valraren.library.preferences.Preferences

/**
 * The edit-search screen's search (the global one or, for [ConfiguratorType.PROMOTED], the
 * promoted offer's) and its filters: [search] stores the chosen filters in it.
 */
class EditSearchViewModel @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val promotedSearchRepository: PromotedSearchRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    override lateinit var searchRepository: SearchRepository
        private set

    var filters: List<Filter> = emptyList()
        private set

    fun init(context: Context, configuratorType: ConfiguratorType) {
        if (::searchRepository.isInitialized) return
        val promoted = configuratorType == ConfiguratorType.PROMOTED
        searchRepository = if (promoted) promotedSearchRepository else globalSearchRepository
        val promotedCriteria = if (promoted) SearchPreferences.findSearchCriteria(preferences, searchRepository.cache.promotedOfferId) else null
        filters = initFilters(context, preferences, promotedCriteria)
    }

    /** Searches again with the filters chosen on the screen; the user's own search is kept. */
    fun search() {
        val cache = searchRepository.cache
        cache.filters = filters
        (cache as? SearchCacheHelper)?.save()
    }
}
