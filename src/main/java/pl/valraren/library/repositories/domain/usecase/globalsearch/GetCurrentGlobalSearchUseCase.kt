/*
 * Loads the global search for the trip type stored in the saved search state and returns it
 * wrapped by result, without forcing a data refresh.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

class GetCurrentGlobalSearchUseCase @Inject constructor(private val globalSearchRepository: GlobalSearchRepository) :
    UseCase<Unit, Result<GlobalSearch>> {
    override suspend operator fun invoke(input: Unit): Result<GlobalSearch> = result {
        val searchState = globalSearchRepository.getSavedSearchState()
        // The saved state must be read first because its trip type selects which search is loaded;
        // false is passed as forceDataRefresh.
        globalSearchRepository.getGlobalSearch(searchState.tripType, false)
    }
}
