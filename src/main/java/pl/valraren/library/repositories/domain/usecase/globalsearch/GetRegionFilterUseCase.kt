/*
 * Returns the region filter of the global search for the currently saved trip type, reading the
 * saved search state first to learn that trip type.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.RegionFilter

class GetRegionFilterUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
) : UseCase<Unit, Result<RegionFilter>> {

    override suspend fun invoke(input: Unit): Result<RegionFilter> {
        return result {
            val state = globalSearchRepository.getSavedSearchState()
            val tripType = state.tripType
            // A null region filter makes requireNotNull throw IllegalArgumentException inside the
            // result block.
            requireNotNull(globalSearchRepository.getGlobalSearch(tripType, false).regionFilter)
        }
    }
}
