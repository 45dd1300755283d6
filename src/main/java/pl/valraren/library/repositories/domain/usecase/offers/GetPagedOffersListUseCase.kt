/*
 * Loads one page of offers for a search state that the caller supplies. Before calling the
 * repository, it turns the page number and size from Input into an OffersPagination. It wraps the
 * call in the standard runCatching, so any exception from the repository becomes a failed Result.
 */
package pl.valraren.library.repositories.domain.usecase.offers

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.search.SearchState

class GetPagedOffersListUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) : UseCase<GetPagedOffersListUseCase.Input, Result<OffersList>> {

    override suspend fun invoke(input: GetPagedOffersListUseCase.Input): Result<OffersList> =
        runCatching {
            // For example, Input(2, 20, state) requests OffersPagination(pageNumber = 2, pageSize
            // = 20) for that state, and no range checks happen here.
            offersRepository.getOffersList(input.searchState, input.toOffersPagination())
        }

    private fun GetPagedOffersListUseCase.Input.toOffersPagination() = OffersPagination(
        pageNumber = pageNumber,
        pageSize = pageSize
    )

    /**
     * The search state travels inside Input, so this use case never reads the saved state.
     */
    data class Input(
        val pageNumber: Int,
        val pageSize: Int,
        val searchState: SearchState
    )
}
