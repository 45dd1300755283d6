package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.searchcriteria.SearchCriteriaCacheDataSource
import pl.valraren.library.repositories.data.datasource.searchcriteria.SearchCriteriaRemoteDataSource
import pl.valraren.library.repositories.domain.model.search.SearchState

interface SearchCriteriaRepository {

    suspend fun getSearchCriteriaStates(forceRefresh: Boolean): List<SearchState>
}
