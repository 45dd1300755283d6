/*
 * Declares offer search for a SearchState: a paged offer list, calendar offers, promoted offers, a
 * count and filters. It also gives same-day offers for one offer code and status messages.
 * OffersPagination sets the page. Regions and rooms come as RxJava Singles from request objects,
 * while the other calls suspend.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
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

interface OffersRepository {

    suspend fun getStatusMessages(): OffersStatusMessages

    suspend fun getSameDayOffers(offerCode: String): List<SameDayOffer>

    suspend fun getOffersList(searchState: SearchState, pagination: OffersPagination): OffersList

    suspend fun getCalendarOffers(searchState: SearchState, pagination: OffersPagination): CalendarOffers

    /**
     * Takes only the SearchState and no pagination, since it returns a single count.
     */
    suspend fun getOffersCount(searchState: SearchState): Int

    suspend fun getPromotedOffers(searchState: SearchState, pagination: OffersPagination): OffersList

    suspend fun getOffersFilters(searchState: SearchState): OffersFilters

    /**
     * Takes the same SearchState and returns the same OffersFilters type as getOffersFilters.
     */
    suspend fun forceRefreshFilters(searchState: SearchState): OffersFilters

    fun getRegionsList(regionRequest: RegionRequest): Single<List<OffersRegionModel>>

    fun getRooms(requestBody: OfferRoomsRequest): Single<List<RoomItemModel>>
}
