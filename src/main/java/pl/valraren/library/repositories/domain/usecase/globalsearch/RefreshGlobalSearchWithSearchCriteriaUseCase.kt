/*
 * Replaces the saved global search state with the fields of one stored search criteria entry, asks
 * the repository for a refreshed global search built from that state, then saves the new state and
 * returns the refreshed result. The saved state is read once per call, and the save runs only
 * after the refresh returns.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.SearchCriteriaRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

class RefreshGlobalSearchWithSearchCriteriaUseCase @Inject constructor(
    private val searchCriteriaRepository: SearchCriteriaRepository,
    private val globalSearchRepository: GlobalSearchRepository
) : UseCase<RefreshGlobalSearchWithSearchCriteriaUseCase.Params, Result<GlobalSearch>> {

    override suspend operator fun invoke(input: Params): Result<GlobalSearch> = result {
        // Picks the entry whose searchCriteriaCode equals the requested id; Kotlin's first throws
        // NoSuchElementException when none matches, so in that case nothing is refreshed or saved.
        val searchCriteria = searchCriteriaRepository
            .getSearchCriteriaStates(false)
            .first { it.searchCriteriaCode == input.searchCriteriaId }
        val globalSearchState = globalSearchRepository.getSavedSearchState()
        // The traveller fields adultsCount, childrenBirthDates and occupancies are written back
        // from the saved state, so the saved traveller setup is kept across criteria changes.
        // Every other listed field comes from the criteria, and any field not listed keeps its
        // saved value.
        val updatedSearchState = globalSearchState.copy(
            webViewUrl = searchCriteria.webViewUrl,
            imageUrl = searchCriteria.imageUrl,
            tripType = searchCriteria.tripType,
            selectedAirports = searchCriteria.selectedAirports,
            selectedDestinationsCodes = searchCriteria.selectedDestinationsCodes,
            startDate = searchCriteria.startDate,
            endDate = searchCriteria.endDate,
            adultsCount = globalSearchState.adultsCount,
            childrenBirthDates = globalSearchState.childrenBirthDates,
            occupancies = globalSearchState.occupancies,
            durationFrom = searchCriteria.durationFrom,
            durationTo = searchCriteria.durationTo,
            searchCriteriaCode = searchCriteria.searchCriteriaCode,
            searchCriteriaName = searchCriteria.searchCriteriaName,
            selectedFilterValues = searchCriteria.selectedFilterValues,
            multiroomEnabled = searchCriteria.multiroomEnabled,
            promotedOffersEndpointEnabled = searchCriteria.promotedOffersEndpointEnabled,
            seasonStartDate = searchCriteria.seasonStartDate,
            sortCode = searchCriteria.sortCode,
            title = searchCriteria.title
        )
        // Refreshing before saving means that if this call throws, the previously stored state
        // stays unchanged.
        val updatedGS: GlobalSearch = globalSearchRepository.refreshGlobalSearch(updatedSearchState)
        globalSearchRepository.saveSearchState(updatedSearchState)
        updatedGS
    }

    data class Params(val searchCriteriaId: String)
}
