/*
 * Fetches every offer filter for the currently saved global search state; the Unit input carries
 * no data.
 */
package pl.valraren.library.repositories.domain.usecase.offers.filters

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.filter.Filter

internal class GetFiltersUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offersRepository: OffersRepository
) : UseCase<Unit, Result<List<Filter>>> {

    override suspend fun invoke(input: Unit): Result<List<Filter>> = result {
        // The filters depend on the saved state, so it is read before the repository call. An
        // empty filter list is returned as is, not treated as an error as GetFilterUseCase treats
        // a missing code.
        val searchState = globalSearchRepository.getSavedSearchState()
        offersRepository.getOffersFilters(searchState).filters
    }
}
