/*
 * Serves trip search data by combining a remote source, a cache keyed by trip type and a search
 * state stored in a database. Reads either go through the cache, with the remote fetch passed in
 * as the fallback, or call the remote source and then overwrite the cache entry for that trip
 * type. The saved search state gets its past dates adjusted against the injected clock before it
 * is written back and returned.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import pl.valraren.core.datetime.Clock
import pl.valraren.library.format.date.parseToLocalDate
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchCacheDataSource
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchRemoteDataSource
import pl.valraren.library.repositories.data.datasource.globalsearch.SearchStateDbDataSource
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.SearchSuggestion
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

internal class GlobalSearchRepositoryImpl @Inject constructor(
    private val globalSearchRemoteDataSource: GlobalSearchRemoteDataSource,
    private val globalSearchCacheDataSource: GlobalSearchCacheDataSource,
    private val searchStateDbDataSource: SearchStateDbDataSource,
    private val clock: Clock
) : GlobalSearchRepository {

    override suspend fun getGlobalSearch(
        type: TripType,
        forceDataRefresh: Boolean
    ): GlobalSearch =
        if (forceDataRefresh.not()) {
            globalSearchCacheDataSource.cacheOrGet(type) {
                globalSearchRemoteDataSource.getGlobalSearch(type)
            }
        } else {
            // A forced refresh always calls the remote source and stores the result under the same
            // trip type, so later non-forced reads get it.
            globalSearchRemoteDataSource
                .getGlobalSearch(type)
                .also { globalSearchCacheDataSource.cacheGlobalSearch(type, it) }
        }

    override suspend fun refreshGlobalSearch(searchState: SearchState): GlobalSearch =
        globalSearchRemoteDataSource
            .refreshGlobalSearch(searchState)
            .also { globalSearchCacheDataSource.cacheGlobalSearch(searchState.tripType, it) }

    /**
     * Throws IllegalStateException when the database holds no search state.
     */
    override suspend fun getSavedSearchState(): SearchState =
        getValidatedSavedSearchState() ?: throw IllegalStateException("Search State not saved.")

    /**
     * Returns null when nothing is stored; otherwise the validated copy is saved back, so adjusted
     * dates persist.
     */
    private suspend fun getValidatedSavedSearchState() =
        searchStateDbDataSource.getSearchState()
            ?.validate()
            ?.also { saveSearchState(it) }

    // Clears or moves dates of a saved search that already lie in the past.
    private fun SearchState.validate(): SearchState {
        val startSearchDate = startDate.parseToLocalDate()
        val returnSearchDate = endDate.parseToLocalDate()
        val today = clock.now().toLocalDateTime(clock.zone()).date
        // A null parse result never counts as outdated, so empty or unparsable dates are left as
        // they are.
        val isStartDateOutdated = startSearchDate != null && startSearchDate < today
        val isReturnDateOutdated = returnSearchDate != null && returnSearchDate < today

        return when {
            // Example: start and return both yesterday clears both; start yesterday with return
            // next week moves only the start to today; a past return with a current start falls to
            // the else branch unchanged.
            isStartDateOutdated && isReturnDateOutdated -> copy(
                startDate = "",
                endDate = ""
            )

            isStartDateOutdated -> copy(startDate = today.toString())

            else -> this
        }
    }

    override suspend fun saveSearchState(searchState: SearchState) =
        searchStateDbDataSource.saveSearchState(searchState)

    override suspend fun getSearchSuggestions(term: String): List<SearchSuggestion> =
        globalSearchRemoteDataSource.getSearchSuggestions(term)
}
