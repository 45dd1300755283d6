/*
 * Wraps two remote APIs: global search, queried by trip type or refreshed from a saved search
 * state, and search suggestions, queried by a free-text term. Each call maps its argument to a
 * request, awaits the API and maps the response to domain models.
 */
package pl.valraren.library.repositories.data.datasource.globalsearch

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.GlobalSearchApi
import pl.valraren.library.repositories.data.api.SearchSuggestionsApi
import pl.valraren.library.repositories.data.mapper.globalsearch.toDomain
import pl.valraren.library.repositories.data.mapper.globalsearch.toRequest
import pl.valraren.library.repositories.data.mapper.search.toGlobalSearchRequest
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType

@Singleton
internal class GlobalSearchRemoteDataSource @Inject constructor(
    private val globalSearchApi: GlobalSearchApi,
    private val searchSuggestionsApi: SearchSuggestionsApi
) {

    /**
     * The trip type is converted into a request object before the call.
     */
    suspend fun getGlobalSearch(type: TripType) =
        globalSearchApi.getGlobalSearch(type.toRequest()).toDomain()

    suspend fun getSearchSuggestions(term: String) =
        searchSuggestionsApi.getSearchSuggestions(term).toDomain()

    /**
     * Unlike getGlobalSearch, the request is built from the whole search state rather than the
     * trip type alone.
     */
    suspend fun refreshGlobalSearch(searchState: SearchState) =
        globalSearchApi.refreshGlobalSearch(searchState.toGlobalSearchRequest()).toDomain()
}
