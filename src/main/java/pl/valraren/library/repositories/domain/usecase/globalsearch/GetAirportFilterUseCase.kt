/*
 * Looks up the saved search state's trip type and returns that global search's airport filter,
 * which must be present.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.globalsearch.airport.AirportFilter

class GetAirportFilterUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
) : UseCase<Unit, Result<AirportFilter>> {

    override suspend operator fun invoke(input: Unit): Result<AirportFilter> {
        return result {
            val searchState = globalSearchRepository.getSavedSearchState()
            // The saved tripType and false are passed to getGlobalSearch; a null airportFilter
            // makes requireNotNull throw IllegalArgumentException inside the result block, so a
            // non-null AirportFilter is returned.
            requireNotNull(
                globalSearchRepository.getGlobalSearch(searchState.tripType, false).airportFilter
            )
        }
    }
}
