/*
 * Sends OfferListScrolledDown only when the list is at its bottom and the status is ContentLoaded;
 * any other status sends nothing.
 */
package pl.valraren.feature.offers.list

import androidx.compose.runtime.State

internal suspend fun sendScrolledDownIntent(
    viewState: OffersListViewState,
    intent: (OffersListIntent) -> Unit,
    scrolledToTheBottom: State<Boolean>
) {
    if (scrolledToTheBottom.value &&
        viewState.listStatus == OfferListStatusUiState.ContentLoaded
    ) {
        intent(OffersListIntent.OfferListScrolledDown)
    }
}
