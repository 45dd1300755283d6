/*
 * Builds the participants picker model for a hotel offer from two sources. The adult and child
 * limits and selections come from the global search participants filter of the currently saved
 * trip type. The room occupancies come from the hotel search state saved in the offer details
 * repository. invoke reads the saved search state first because its trip type selects which global
 * search is fetched, and the private extensions then copy fields across unchanged.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.common.participants.SearchParticipantsFilter
import pl.valraren.library.repositories.domain.model.search.common.participants.SearchParticipantsFilterOccupancy
import pl.valraren.library.repositories.domain.model.search.globalsearch.participants.ParticipantsFilter

class GetHotelOfferParticipantsFiltersUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository,
    private val globalSearchRepository: GlobalSearchRepository,
) : UseCase<Unit, Result<SearchParticipantsFilter>> {

    override suspend fun invoke(input: Unit): Result<SearchParticipantsFilter> {
        return result {
            val state = globalSearchRepository.getSavedSearchState()
            val tripType = state.tripType
            // Kotlin evaluates this receiver before the argument below, so a null filter makes
            // requireNotNull throw IllegalArgumentException inside the result block, and the saved
            // hotel search state is then never read.
            requireNotNull(globalSearchRepository.getGlobalSearch(tripType, false).participantsFilter)
                .toSearchParticipantsFilter(offerDetailsRepository.getSavedHotelSearchState())
        }
    }

    /**
     * Only the occupancies differ from the filter: its own occupancies are ignored, so two saved
     * hotel rooms give exactly two entries, and an empty saved list gives an empty list.
     */
    private fun ParticipantsFilter.toSearchParticipantsFilter(
        hotelSearchState: HotelSearchState
    ): SearchParticipantsFilter {
        return SearchParticipantsFilter(
            adultsMaxValue = adultsMaxValue,
            adultsMinValue = adultsMinValue,
            adultsDefaultValue = adultsDefaultValue,
            adultsSelectedValue = adultsSelectedValue,
            childrenMaxValue = childrenMaxValue,
            childrenMinValue = childrenMinValue,
            childrenDefaultValue = childrenDefaultValue,
            childrenSelectedValue = childrenSelectedValue,
            maxPersons = maxPersons,
            maxChildrenPerAdultInRoom = maxChildrenPerAdultInRoom,
            occupancies = hotelSearchState.occupancies.map { it.toSearchParticipantsFilterOccupancy() },
        )
    }

    /**
     * childrenBirthDates is copied as is into childrenBirthDatesIso, with no date conversion done
     * here.
     */
    private fun Occupancy.toSearchParticipantsFilterOccupancy(): SearchParticipantsFilterOccupancy {
        return SearchParticipantsFilterOccupancy(
            adultsCount = adultsCount,
            childrenBirthDatesIso = childrenBirthDates,
        )
    }
}
