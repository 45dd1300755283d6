/*
 * Returns search criteria as SearchState objects, with a forceRefresh flag.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.search.SearchState

interface SearchCriteriaRepository {

    suspend fun getSearchCriteriaStates(forceRefresh: Boolean): List<SearchState>
}
