/*
 * Requests the available offer filters for a search: the SearchState is turned into the API's
 * request form with toRequestResponse, sent through the offers API, and the reply is mapped to
 * domain OffersFilters.
 */
package pl.valraren.library.repositories.data.datasource.offers.filters

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.mapper.offers.toDomain
import pl.valraren.library.repositories.data.mapper.search.toRequestResponse
import pl.valraren.library.repositories.domain.model.offers.filter.OffersFilters
import pl.valraren.library.repositories.domain.model.search.SearchState

@Singleton
class OffersFiltersRemoteDataSource @Inject constructor(
    private val offersApi: OffersApi
) {

    /**
     * Keeps no state, so each call makes a fresh request.
     */
    suspend fun getOffersFilters(searchState: SearchState): OffersFilters =
        offersApi.getOffersFilters(
            searchState.toRequestResponse()
        ).toDomain()

}
