/*
 * Bundles one page of offers with its pagination data and a state for the whole list.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OffersList(
    val offers: List<OfferDetails>,
    val offersListState: OffersListState,
    val pagination: OffersPagination,
) {
    /**
     * The two restricted states are kept apart from the NO_OFFERS state.
     */
    enum class OffersListState {
        NORMAL,
        NO_OFFERS,
        RESTRICTED_NOT_LOGGED_IN,
        RESTRICTED_NO_ACCESS,
    }
}
