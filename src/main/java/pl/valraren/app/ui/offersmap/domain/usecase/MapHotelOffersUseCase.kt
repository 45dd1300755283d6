/*
 * Builds one paged offer request from the search and a map region, then fetches it synchronously
 * inside a Single and turns each offer into a HotelOfferData. The search fields are copied as they
 * are, with one exception. The destinations are the region's resort codes, or the region code
 * alone when the resort list is null or empty.
 */
package pl.valraren.app.ui.offersmap.domain.usecase

import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.extensions.toOccupancyResources
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.model.offers.MapOfferData
import com.syveza.tui.model.offers.toHotelOffer
import com.syveza.tui.utils.applyIoToMainSchedulers
import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.PagedOfferRequest
import pl.valraren.library.repositories.domain.model.offers.OffersHotelModel

/**
 * The hotels with offers in one region of the map (the first page of the offer listing of the
 * region's resorts), answered on the main thread.
 */
class MapHotelOffersUseCase @Inject constructor(
    private val offersApi: OffersApi
) {
    fun execute(request: HotelOffersRequest): Single<List<MapOfferData.HotelOfferData>> {
        val search = request.searchParams
        val region = request.offerData.region
        // The offer type is the first enum value that BirthDateConverter maps to the search's trip
        // type, or null when none matches. Empty occupancies are sent as null.
        val body = PagedOfferRequest(
            childrenBirthdays = search.childrenBirthDatesAsStrings,
            departuresCodes = search.departureCodes,
            destinationsCodes = region.resortCodes?.takeIf { it.isNotEmpty() } ?: listOf(region.regionCode),
            durationFrom = search.durationFrom,
            durationTo = search.durationTo,
            endDate = search.departureDateTo?.toString(Constants.DEFAULT_DATE_FORMATTER),
            filters = Filter.toFilterOfferRequest(search.filters),
            numberOfAdults = search.adultsCount,
            numberOfChildren = search.childrenCount,
            occupancies = search.occupancies.toOccupancyResources(search.childrenBirthDatesAsStrings).takeIf { it.isNotEmpty() },
            offerType = PagedOfferRequest.OfferTypeEnum.values()
                .firstOrNull { BirthDateConverter.convertOfferType(it) == search.tripType },
            pageNumber = 0,
            pageSize = PAGE_SIZE,
            startDate = search.departureDateFrom?.toString(Constants.DEFAULT_DATE_FORMATTER)
        )
        // fromCallable defers the network call until subscription, so execute itself only builds
        // the body. A null body throws HttpException, which reaches the subscriber as onError.
        return Single.fromCallable {
            val response = offersApi.getOffers(body).execute()
            val page = response.body() ?: throw retrofit2.HttpException(response)
            page.offers.map { OffersHotelModel(it.price, it.location.toDomain()).toHotelOffer() }
        }.applyIoToMainSchedulers()
    }

    private companion object {
        /**
         * Only page 0 is asked for, so a region shows at most 50 hotels.
         */
        const val PAGE_SIZE = 50
    }
}
