/*
 * Counts the offers matching a caller-supplied SearchState. The state goes straight to the offers
 * repository, with no lookup of the saved search state.
 */
package pl.valraren.library.repositories.domain.usecase.offers.filters

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.SearchState

internal class GetFiltersOffersCountUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) : UseCase<SearchState, Result<Int>> {

    /**
     * Unlike the filter lookups, the caller here chooses the state, so a count can be asked for
     * criteria that are not yet saved.
     */
    override suspend fun invoke(input: SearchState): Result<Int> = result {
        offersRepository.getOffersCount(input)
    }
}
