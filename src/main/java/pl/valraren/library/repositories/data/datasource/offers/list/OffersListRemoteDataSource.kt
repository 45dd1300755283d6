/*
 * Fetches offers for a search from the remote APIs and turns each reply into a domain model. Every
 * method maps the SearchState into a request with a mapper extension, sends it, and converts the
 * response. The class keeps no state between calls. Calendar, count and list requests go to
 * OffersServiceApi, while promoted offers go to OffersApi.
 */
package pl.valraren.library.repositories.data.datasource.offers.list

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.api.OffersServiceApi
import pl.valraren.library.repositories.data.mapper.offers.toCalendarOffersRequest
import pl.valraren.library.repositories.data.mapper.offers.toDomain
import pl.valraren.library.repositories.data.mapper.offers.toOffersCountRequest
import pl.valraren.library.repositories.data.mapper.offers.toOffersListRequest
import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffers
import pl.valraren.library.repositories.domain.model.search.SearchState

@Singleton
class OffersListRemoteDataSource @Inject constructor(
    private val offersApi: OffersApi,
    private val offersServiceApi: OffersServiceApi
) {

    suspend fun getCalendarOffers(
        searchState: SearchState,
        pagination: OffersPagination
    ): CalendarOffers {
        return offersServiceApi.getCalendarOffers(searchState.toCalendarOffersRequest(pagination)).toDomain()
    }

    suspend fun getOffersCount(
        searchState: SearchState
    ): Int {
        // orZero lets a count that may come back from the API as nullable be returned as a plain
        // Int.
        return offersServiceApi.getOffersCount(searchState.toOffersCountRequest()).orZero()
    }

    suspend fun getOffersList(
        searchState: SearchState,
        pagination: OffersPagination
    ): OffersList {
        return offersServiceApi.getOffersList(searchState.toOffersListRequest(pagination)).toDomain()
    }

    suspend fun getPromotedOffers(
        searchState: SearchState,
        pagination: OffersPagination
    ): OffersList {
        // Builds the same request as getOffersList, so both lists use one search-to-request
        // mapping.
        return offersApi.getPromotedOffers(searchState.toOffersListRequest(pagination)).toDomain()
    }
}
