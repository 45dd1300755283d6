/*
 * Loads search-criteria states from the API for the injected image format and turns each response
 * item into a domain SearchState. The result keeps the API's order and has one element per
 * response item.
 */
package pl.valraren.library.repositories.data.datasource.searchcriteria

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.di.qualifier.SearchCriteriaImageFormat
import pl.valraren.library.repositories.data.api.SearchCriteriaApi
import pl.valraren.library.repositories.data.mapper.search.toDomain
import pl.valraren.library.repositories.domain.model.search.SearchState

@Singleton
class SearchCriteriaRemoteDataSource @Inject constructor(
    private val searchCriteriaApi: SearchCriteriaApi,
    @SearchCriteriaImageFormat
    private val imageFormat: String,
) {

    suspend fun getSearchCriteriaStates(): List<SearchState> {
        // An empty response gives an empty list; failures from the API call reach the caller
        // unchanged.
        return searchCriteriaApi.getSearchCriteriaStates(imageFormat)
            .map { it.toDomain() }
    }

}
