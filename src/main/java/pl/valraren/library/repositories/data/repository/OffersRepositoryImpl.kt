/*
 * Gives the domain layer one entry point for offer data by passing each call to the matching
 * remote data source, with a cache in front of two of them. Status messages and filters go through
 * a cache's cacheOrGet, and the remote fetch is given as a lambda that is called from there.
 * forceRefreshFilters skips that lookup, fetches remotely and writes the result into the same
 * filters cache. Most methods are suspend functions, but regions and rooms return RxJava Singles,
 * so callers must handle both styles.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.data.datasource.offers.MapOffersRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.OfferRoomsRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.SameDayOffersRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.filters.OffersFiltersCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.filters.OffersFiltersRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.list.OffersListRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.status.OffersStatusMessagesCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.status.OffersStatusMessagesRemoteDataSource
import pl.valraren.library.repositories.data.model.OfferRoomsRequest
import pl.valraren.library.repositories.data.model.RegionRequest
import pl.valraren.library.repositories.domain.model.RoomItemModel
import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.offers.OffersRegionModel
import pl.valraren.library.repositories.domain.model.offers.OffersStatusMessages
import pl.valraren.library.repositories.domain.model.offers.SameDayOffer
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffers
import pl.valraren.library.repositories.domain.model.offers.filter.OffersFilters
import pl.valraren.library.repositories.domain.model.search.SearchState

class OffersRepositoryImpl @Inject constructor(
    private val roomsRemote: OfferRoomsRemoteDataSource,
    private val mapRemote: MapOffersRemoteDataSource,
    private val statusMessagesRemote: OffersStatusMessagesRemoteDataSource,
    private val statusMessagesCache: OffersStatusMessagesCacheDataSource,
    private val offersListRemoteDataSource: OffersListRemoteDataSource,
    private val offersFiltersRemoteDataSource: OffersFiltersRemoteDataSource,
    private val offersFiltersCacheDataSource: OffersFiltersCacheDataSource,
    private val sameDayOffersRemoteDataSource: SameDayOffersRemoteDataSource,
) : OffersRepository {

    /**
     * The remote call is wrapped in a lambda, so it runs only if cacheOrGet calls it; whether it
     * does is decided inside the cache data source.
     */
    override suspend fun getStatusMessages(): OffersStatusMessages =
        statusMessagesCache.cacheOrGet { statusMessagesRemote.getOffersStatusMessages() }

    override suspend fun getSameDayOffers(offerCode: String): List<SameDayOffer> =
        sameDayOffersRemoteDataSource.getSameDayOffers(offerCode)

    /**
     * List, calendar, count and promoted offers all come from one list data source, and their
     * return types are inferred from its methods.
     */
    override suspend fun getOffersList(searchState: SearchState, pagination: OffersPagination) =
        offersListRemoteDataSource.getOffersList(searchState, pagination)

    override suspend fun getCalendarOffers(searchState: SearchState, pagination: OffersPagination) =
        offersListRemoteDataSource.getCalendarOffers(searchState, pagination)

    override suspend fun getOffersCount(searchState: SearchState) =
        offersListRemoteDataSource.getOffersCount(searchState)

    override suspend fun getPromotedOffers(searchState: SearchState, pagination: OffersPagination) =
        offersListRemoteDataSource.getPromotedOffers(searchState, pagination)

    /**
     * The lambda captures searchState; only the remote fetch uses it, because cacheOrGet is handed
     * no key here.
     */
    override suspend fun getOffersFilters(searchState: SearchState): OffersFilters =
        offersFiltersCacheDataSource.cacheOrGet { offersFiltersRemoteDataSource.getOffersFilters(searchState) }

    /**
     * If the remote fetch throws, the cache is not touched, and the exception goes to the caller.
     */
    override suspend fun forceRefreshFilters(searchState: SearchState) =
        offersFiltersRemoteDataSource.getOffersFilters(searchState).also {
            // also writes the new filters into the cache and still returns the same filters to the
            // caller.
            offersFiltersCacheDataSource.cache(it)
        }

    /**
     * These are passed through as Singles, so subscribing and choosing threads are left to the
     * caller.
     */
    override fun getRegionsList(regionRequest: RegionRequest): Single<List<OffersRegionModel>> =
        mapRemote.getRegionsList(regionRequest)

    override fun getRooms(requestBody: OfferRoomsRequest): Single<List<RoomItemModel>> =
        roomsRemote.getRooms(requestBody)
}
