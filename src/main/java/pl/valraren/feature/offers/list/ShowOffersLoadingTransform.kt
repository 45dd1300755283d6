/*
 * Copies the view state into its loading form: status Loading, cards reset to INITIAL_OFFERS, and
 * both the error and empty screens hidden.
 */
package pl.valraren.feature.offers.list

internal object ShowOffersLoadingTransform : StateTransform {
    override fun invoke(state: OffersListViewState) =
        state.copy(
            listStatus = OfferListStatusUiState.Loading,
            offers = OffersListViewState.INITIAL_OFFERS,
            isErrorScreenStateVisible = false,
            isEmptyScreenStateVisible = false
        )
}
