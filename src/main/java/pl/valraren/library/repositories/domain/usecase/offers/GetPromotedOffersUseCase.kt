/*
 * Fetches the first page of promoted offers for a search state, three items per page, and turns
 * any exception from the repository call into a failed Result rather than throwing it.
 */
package pl.valraren.library.repositories.domain.usecase.offers

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.search.SearchState

class GetPromotedOffersUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) : UseCase<SearchState, Result<OffersList>> {
    override suspend operator fun invoke(input: SearchState): Result<OffersList> {
        return runCatching {
            offersRepository.getPromotedOffers(
                input,
                OffersPagination(0, PROMOTED_OFFERS_PAGE_SIZE)
            )
        }
    }

    companion object {
        /**
         * This is also the page size, so changing it changes how many promoted offers are
         * requested.
         */
        const val PROMOTED_OFFERS_PAGE_SIZE = 3
    }
}
