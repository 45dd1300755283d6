package pl.valraren.feature.offers.list

import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.search.SearchState

internal class LoadOffersListOffersJob(
    private val model: OffersListViewModel,
    private val searchState: SearchState
) {
    /**
     * Each call consumes one page: if the counter is 2, page 2 is requested and the counter
     * becomes 3.
     */
    suspend fun fetch(): Result<OffersList> {
        // Requests the current page and advances the counter for the next call
        val pageNumber = model.pageNumber++

        return model.getPagedOffersList(pageNumber, searchState)
    }
}
