/*
 * Maps a view state to a copy with list status LoadingMoreError, leaving every other field
 * unchanged.
 */
package pl.valraren.feature.offers.list

internal object TryLoadAgainOffersItemTransform : (OffersListViewState) -> OffersListViewState {

    override fun invoke(viewState: OffersListViewState): OffersListViewState = viewState.copy(
        listStatus = OfferListStatusUiState.LoadingMoreError,
    )
}
