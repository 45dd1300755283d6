package pl.valraren.feature.offers.list

internal object ShowOffersLoadingTransform : StateTransform {
    /**
     * Resets the offers to the initial list and clears both the error and empty flags.
     */
    override fun invoke(state: OffersListViewState) =
        state.copy(
            offersStatus = OfferListStatusUiState.Loading,
            offers = OffersListViewState.INITIAL_OFFERS,
            isError = false,
            isEmpty = false
        )
}
