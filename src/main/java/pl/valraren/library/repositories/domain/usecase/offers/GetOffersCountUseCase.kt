/*
 * Counts the offers that match the search state saved in the global search repository. That state
 * is read again on every call, and the count comes back through the result builder.
 */
package pl.valraren.library.repositories.domain.usecase.offers

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result

class GetOffersCountUseCase @Inject constructor(
    private val offersRepository: OffersRepository,
    private val globalSearchRepository: GlobalSearchRepository
) : UseCase<Unit, Result<Int>> {

    override suspend fun invoke(input: Unit): Result<Int> = result {
        // The Unit input is ignored, so the count depends only on the saved state.
        offersRepository.getOffersCount(globalSearchRepository.getSavedSearchState())
    }
}
