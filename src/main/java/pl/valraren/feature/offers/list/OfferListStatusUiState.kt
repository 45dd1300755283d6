package pl.valraren.feature.offers.list

/**
 * Where the offers list stands: the first page loading, loaded, the next page loading, or the next
 * page failed (the footer then offers to try again).
 */
internal sealed class OfferListStatusUiState {
    data object Loading : OfferListStatusUiState()
    data object ContentLoaded : OfferListStatusUiState()
    data object LoadingMore : OfferListStatusUiState()
    data object LoadingMoreError : OfferListStatusUiState()
}
