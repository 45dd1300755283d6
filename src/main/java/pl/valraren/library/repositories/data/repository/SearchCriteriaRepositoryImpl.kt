package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.SearchCriteriaRepository
import pl.valraren.library.repositories.data.datasource.searchcriteria.SearchCriteriaCacheDataSource
import pl.valraren.library.repositories.data.datasource.searchcriteria.SearchCriteriaRemoteDataSource
import pl.valraren.library.repositories.domain.model.search.SearchState

/**
 * Repository implementation for search criteria states.
 *
 * Contains data source suppliers, coordinates remote and cache data source and provides unified data read API.
 *
 */
class SearchCriteriaRepositoryImpl @Inject constructor(
    private val remoteDataSource: SearchCriteriaRemoteDataSource,
    private val cacheDataSource: SearchCriteriaCacheDataSource
) : SearchCriteriaRepository {

    override suspend fun getSearchCriteriaStates(forceRefresh: Boolean): List<SearchState> = if (forceRefresh) {
        // A forced refresh always hits the remote source and overwrites the cache; if the request
        // fails, the cache is left untouched.
        remoteDataSource.getSearchCriteriaStates().also {
            cacheDataSource.cache(it)
        }
    } else {
        // The lambda is handed to cacheOrGet, so the remote source is queried only when that call
        // needs to fill the cache.
        cacheDataSource.cacheOrGet {
            remoteDataSource.getSearchCriteriaStates()
        }
    }
}
