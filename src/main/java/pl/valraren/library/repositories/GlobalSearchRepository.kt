/*
 * Declares the global search for a trip type and its refresh from a SearchState. It also saves and
 * reads back a SearchState and fetches suggestions for a typed term.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.SearchSuggestion
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

interface GlobalSearchRepository {

    suspend fun getGlobalSearch(type: TripType, forceDataRefresh: Boolean ): GlobalSearch

    /**
     * Builds the result from a whole SearchState, while getGlobalSearch takes only a TripType and
     * a refresh flag.
     */
    suspend fun refreshGlobalSearch(searchState: SearchState): GlobalSearch

    suspend fun getSavedSearchState(): SearchState

    suspend fun saveSearchState(searchState: SearchState)

    suspend fun getSearchSuggestions(term: String): List<SearchSuggestion>
}
