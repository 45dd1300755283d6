/*
 * Builds the duration filter shown for hotel offers by merging the duration periods from the hotel
 * offer filters with the limits of the global search's duration filter. invoke reads the saved
 * global search state and the saved hotel search state first, because the hotel state drives both
 * the offer filter request and which range or custom value is marked as selected. The extension
 * functions then turn each period into a range and fill in the custom value fields.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.common.staylength.SearchDurationFilter
import pl.valraren.library.repositories.domain.model.search.common.staylength.SearchDurationRange
import pl.valraren.library.repositories.domain.model.search.globalsearch.duration.DurationFilter

class GetHotelOfferDurationFilterUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offerDetailsRepository: OfferDetailsRepository,
) : UseCase<GetHotelOfferDurationFilterUseCase.Input, Result<SearchDurationFilter>> {

    override suspend fun invoke(input: Input): Result<SearchDurationFilter> {
        return result {
            val searchState = globalSearchRepository.getSavedSearchState()
            val hotelSearchState = offerDetailsRepository.getSavedHotelSearchState()
            val durationPeriods = offerDetailsRepository.getHotelOffersFilters(
                hotelSearchState,
                input.tripType,
                true,
                input.offerCode
            ).durationPeriods
            // Uses the saved state's trip type, not input.tripType; requireNotNull throws
            // IllegalArgumentException when the search has no duration filter.
            val durationFilter = requireNotNull(globalSearchRepository.getGlobalSearch(searchState.tripType, false).durationFilter)
            durationFilter.toSearchDurationFilter(durationPeriods, hotelSearchState)
        }
    }

    data class Input(
        val offerCode: String?,
        val tripType: TripType
    )

    private fun DurationFilter.toSearchDurationFilter(
        durationPeriods: List<HotelOfferFilters.DurationPeriods>,
        hotelSearchState: HotelSearchState
    ): SearchDurationFilter {
        /**
         * A single exact day count is treated as a custom value: 7 to 7 gives 7, while 7 to 10 or
         * 0 to 0 give null, so customValue falls back to the global filter's own value.
         */
        val hotelDurationDays: Int? = hotelSearchState.durationFrom.takeIf { it > 0 && it == hotelSearchState.durationTo }
        val durationRanges = durationPeriods.map { it.toSearchDurationRanges(hotelSearchState) }
        return SearchDurationFilter(
            durationRanges = durationRanges,
            customValueSelected = hotelDurationDays != null,
            customValue = hotelDurationDays ?: customValue,
            customMinValue = customMinValue,
            customMaxValue = customMaxValue
        )
    }

    private fun HotelOfferFilters.DurationPeriods.toSearchDurationRanges(hotelSearchState: HotelSearchState): SearchDurationRange {
        val durationFrom = from
        val durationTo = to
        val isSelected = durationFrom == hotelSearchState.durationFrom && durationTo == hotelSearchState.durationTo
        return SearchDurationRange(
            from,
            to,
            "$from-$to",
            isSelected
        )
    }
}
