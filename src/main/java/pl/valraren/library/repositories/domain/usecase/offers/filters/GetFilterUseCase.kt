/*
 * Looks up a single offer filter by its code. It first reads the saved global search state, then
 * asks the offers repository for the filters matching that state. From those it picks the one
 * whose filterCode equals the input.
 */
package pl.valraren.library.repositories.domain.usecase.offers.filters

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.filter.Filter
import timber.log.Timber

internal class GetFilterUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offersRepository: OffersRepository
) : UseCase<String, Result<Filter>> {

    override suspend fun invoke(input: String): Result<Filter> = result {
        val searchState = globalSearchRepository.getSavedSearchState()
        val filters = offersRepository.getOffersFilters(searchState).filters
        // Codes are matched exactly, and if two filters share a code the first one wins. A missing
        // code is logged through Timber and thrown as IllegalArgumentException inside the result
        // block.
        filters.firstOrNull { it.filterCode == input }
            ?: run {
                IllegalArgumentException("Incorrect filter code $input ")
                    .also { Timber.e(it) }
                    .let { throw it }
            }
    }
}
