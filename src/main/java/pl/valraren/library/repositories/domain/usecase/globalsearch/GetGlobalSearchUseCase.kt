/*
 * Returns the global search: it refreshes from the saved search state when one exists, or else
 * builds a default plane search and saves its mapped state, so a later invoke takes the refresh
 * path. All of this work runs inside the result block.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.data.mapper.globalsearch.mapToSearchState
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

class GetGlobalSearchUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository
) : UseCase<Unit, Result<GlobalSearch>> {

    private suspend fun getCurrentSearchState(): SearchState? {
        return try {
            globalSearchRepository.getSavedSearchState()
        } catch (e: IllegalStateException) {
            null
        }
    }

    private suspend fun getDefaultGlobalSearch(): GlobalSearch {
        val globalSearch = globalSearchRepository.getGlobalSearch(TripType.BY_PLANE, true)
        val searchState = globalSearch.mapToSearchState()
        globalSearchRepository.saveSearchState(searchState)
        return globalSearch
    }

    override suspend fun invoke(input: Unit): Result<GlobalSearch> {
        return result {
            val savedSearchState = getCurrentSearchState()

            // A null state, whether nothing was saved or an exception was caught, selects the
            // default path.
            return@result if (savedSearchState != null) {
                globalSearchRepository.refreshGlobalSearch(savedSearchState)
            } else {
                getDefaultGlobalSearch()
            }
        }
    }
}
