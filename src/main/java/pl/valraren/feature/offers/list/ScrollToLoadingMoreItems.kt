/*
 * Jumps the list to its last item, at index totalItemsCount minus one, only while the status is
 * LoadingMore or LoadingMoreError.
 */
package pl.valraren.feature.offers.list

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLoadingMoreItems(
    viewState: OffersListViewState,
    lazyListState: LazyListState
) {
    if (viewState.listStatus in listOf(
            OfferListStatusUiState.LoadingMore,
            OfferListStatusUiState.LoadingMoreError
        )) {
        lazyListState.scrollToItem(lazyListState.layoutInfo.totalItemsCount - 1)
    }
}
