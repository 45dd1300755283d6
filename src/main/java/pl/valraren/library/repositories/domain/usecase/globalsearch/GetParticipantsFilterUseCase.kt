/*
 * Converts the global search participants filter of the currently saved trip type into the shared
 * SearchParticipantsFilter model. Unlike the hotel offer variant, the occupancies here come from
 * the filter itself, so the limits and the rooms reflect one source. The saved search state is
 * read first only to get the trip type that selects which global search is fetched.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.common.participants.SearchParticipantsFilter
import pl.valraren.library.repositories.domain.model.search.common.participants.SearchParticipantsFilterOccupancy
import pl.valraren.library.repositories.domain.model.search.globalsearch.participants.ParticipantsFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.participants.ParticipantsFilterOccupancy

class GetParticipantsFilterUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
) : UseCase<Unit, Result<SearchParticipantsFilter>> {

    override suspend fun invoke(input: Unit): Result<SearchParticipantsFilter> {
        return result {
            val state = globalSearchRepository.getSavedSearchState()
            val tripType = state.tripType
            // A missing participants filter makes requireNotNull throw IllegalArgumentException
            // inside the result block; no other step in this path checks for null.
            requireNotNull(globalSearchRepository.getGlobalSearch(tripType, false).participantsFilter)
                .toSearchParticipantsFilter()
        }
    }

    private fun ParticipantsFilter.toSearchParticipantsFilter(): SearchParticipantsFilter {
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
            occupancies = occupancies.map { it.toSearchParticipantsFilterOccupancy() },
        )
    }

    /**
     * This is a field-for-field copy: childrenBirthDatesIso passes through unchanged, and each
     * occupancy maps to one output entry in the same order.
     */
    private fun ParticipantsFilterOccupancy.toSearchParticipantsFilterOccupancy(): SearchParticipantsFilterOccupancy {
        return SearchParticipantsFilterOccupancy(
            adultsCount = adultsCount,
            childrenBirthDatesIso = childrenBirthDatesIso,
        )
    }
}
