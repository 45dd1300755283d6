/*
 * Copies the view state with its list status set to LoadingMore.
 */
package pl.valraren.feature.offers.list

internal object FetchMoreOffersTransform : StateTransform {
    override fun invoke(state: OffersListViewState) = state.copy(
        listStatus = OfferListStatusUiState.LoadingMore
    )
}
