/*
 * Asks the offers repository to force-refresh its filters for the search state last saved in the
 * global search repository. The refreshed OffersFilters come back through the result builder.
 */
package pl.valraren.library.repositories.domain.usecase.offers

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.filter.OffersFilters

class ForceRefreshOffersFiltersUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offersRepository: OffersRepository
) : UseCase<Unit, Result<OffersFilters>> {
    override suspend fun invoke(input: Unit): Result<OffersFilters> = result {
        // The saved state is read first so that the refresh runs against the current saved search
        // rather than a state passed in by the caller.
        val state = globalSearchRepository.getSavedSearchState()
        offersRepository.forceRefreshFilters(state)
    }
}
