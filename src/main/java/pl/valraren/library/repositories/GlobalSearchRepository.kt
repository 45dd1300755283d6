package pl.valraren.library.repositories

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import pl.valraren.core.datetime.Clock
import pl.valraren.library.format.date.parseToLocalDate
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchCacheDataSource
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchRemoteDataSource
import pl.valraren.library.repositories.data.datasource.globalsearch.SearchStateDbDataSource
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.SearchSuggestion
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

interface GlobalSearchRepository {

    suspend fun getGlobalSearch(type: TripType, forceDataRefresh: Boolean ): GlobalSearch

    suspend fun refreshGlobalSearch(searchState: SearchState): GlobalSearch

    suspend fun getSavedSearchState(): SearchState

    suspend fun saveSearchState(searchState: SearchState): Nothing // TODO_RETURN

    suspend fun getSearchSuggestions(term: String): List<SearchSuggestion>
}
