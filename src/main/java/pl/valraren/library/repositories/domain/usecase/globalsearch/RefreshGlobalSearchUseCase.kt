/*
 * Merges caller-supplied search values over the saved search state, runs a global search with the
 * merged state, then stores that state for the next call. Each call reads the saved state, builds
 * the merged copy, asks the repository for results and saves afterwards. The repository is the
 * only shared state, and its saved state is both the input and the output of each call.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

class RefreshGlobalSearchUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository
): UseCase<RefreshGlobalSearchUseCase.Params, Result<GlobalSearch>> {

    /**
     * The block's last expression, globalSearch, becomes the value that result wraps as the Result
     * returned to the caller.
     */
    override suspend operator fun invoke(input: Params) = result {

        val savedState: SearchState = globalSearchRepository.getSavedSearchState()

        // Values given in the params override the saved state; the saved search criteria code and name are cleared.
        val searchState = savedState.copy(
            adultsCount = input.adultsCount ?: savedState.adultsCount,
            childrenBirthDates = input.childrenBirthDates ?: savedState.childrenBirthDates,
            tripType = input.tripType ?: savedState.tripType,
            selectedAirports = input.airports ?: savedState.selectedAirports,
            selectedDestinationsCodes = input.destinationCodes?.distinct() ?: savedState.selectedDestinationsCodes,
            startDate = input.startDate ?: savedState.startDate,
            endDate = input.endDate ?: savedState.endDate,
            occupancies = input.occupancies ?: savedState.occupancies,
            durationFrom = input.durationFrom ?: savedState.durationFrom,
            durationTo = input.durationTo ?: savedState.durationTo,
            selectedFilterValues = input.selectedFilters ?: savedState.selectedFilterValues,
            sortCode = input.sortCode ?: savedState.sortCode,
            searchCriteriaName = "",
            searchCriteriaCode = ""
        )

        // The refresh runs before the save, so if it throws, saveSearchState is never reached and
        // the stored state is left as it was.
        val globalSearch = globalSearchRepository.refreshGlobalSearch(searchState)
        globalSearchRepository.saveSearchState(searchState)
        globalSearch
    }

    /**
     * A null field keeps the saved value, but an empty list is not null and replaces it.
     * Destination codes are deduplicated, so A, B, A becomes A, B.
     */
    data class Params(
        val adultsCount: Int? = null,
        val childrenBirthDates: List<String>? = null,
        val tripType: TripType? = null,
        val airports: List<String>? = null,
        val destinationCodes: List<String>? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val occupancies: List<Occupancy>? = null,
        val durationFrom: Int? = null,
        val durationTo: Int? = null,
        val selectedFilters: Map<String, List<String>>? = null,
        val sortCode: String? = null
    )
}
