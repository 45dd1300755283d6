/*
 * Fetches promoted offers for the search state given at construction through the view model's use
 * case, and returns its Result unchanged.
 */
package pl.valraren.feature.offers.list

import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.search.SearchState

internal class LoadOffersListPromotedOffersJob(
    private val model: OffersListViewModel,
    private val searchState: SearchState
) {
    suspend fun fetch(): Result<OffersList> = model.getPromotedOffersUseCase.invoke(searchState)
}
