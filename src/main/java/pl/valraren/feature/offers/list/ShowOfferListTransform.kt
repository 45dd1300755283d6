/*
 * Copies the view state into its loaded form when offers arrive. The status becomes ContentLoaded,
 * the cards are replaced and the error screen is hidden. The view model's mapper builds the screen
 * state from the list state and the optional status messages.
 */
package pl.valraren.feature.offers.list

import pl.valraren.library.design.compose.card.OfferCardUiModel
import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.offers.OffersStatusMessages

internal data class ShowOfferListTransform(
    private val offersUiModels: List<OfferCardUiModel>,
    private val model: OffersListViewModel,
    private val offersListState: OffersList.OffersListState,
    private val offersStatusMessages: OffersStatusMessages?
) : StateTransform {
    /**
     * An empty card list turns on the empty-screen flag, and any other list turns it off.
     */
    override fun invoke(state: OffersListViewState) =
        state.copy(
            listStatus = OfferListStatusUiState.ContentLoaded,
            offers = offersUiModels,
            isErrorScreenStateVisible = false,
            isEmptyScreenStateVisible = offersUiModels.isEmpty(),
            screenState = model.offersScreenStateMapper.mapToScreenState(
                offersListState = offersListState,
                offersStatusMessages = offersStatusMessages
            )
        )
}
