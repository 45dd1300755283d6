/*
 * Reads and stores the search state through its DAO, mapping between entities and the domain model
 * in both directions.
 */
package pl.valraren.library.repositories.data.datasource.globalsearch

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.database.globalsearch.dao.SearchStateDao
import pl.valraren.library.repositories.data.mapper.search.toDomain
import pl.valraren.library.repositories.data.mapper.search.toEntity
import pl.valraren.library.repositories.domain.model.search.SearchState

@Singleton
internal class SearchStateDbDataSource @Inject constructor(private val searchStateDao: SearchStateDao) {

    /**
     * Returns the first entity mapped to the domain, or null when the DAO returns an empty list.
     */
    suspend fun getSearchState() =
        searchStateDao.getSearchStateEntities()
            .takeIf {
                it.isNotEmpty()
            }
            ?.get(0)?.toDomain()

    /**
     * The state is upserted, so each save overwrites the earlier one.
     */
    suspend fun saveSearchState(searchState: SearchState) =
        searchStateDao.upsert(searchState.toEntity())
}
