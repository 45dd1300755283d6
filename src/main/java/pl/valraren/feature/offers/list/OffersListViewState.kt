package pl.valraren.feature.offers.list

import pl.valraren.feature.offers.list.model.FiltersTopBarButtonUiModel
import pl.valraren.feature.offers.list.model.LastMinuteItemUiModel
import pl.valraren.feature.offers.list.model.SearchHeaderUiModel
import pl.valraren.library.design.compose.card.OfferCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Defaults describe the first frame: list loading, placeholder offers shown, no dialog, and both
 * error and empty screen states hidden.
 */
internal data class OffersListViewState(
    val header: SearchHeaderUiModel = SearchHeaderUiModel(),
    val filtersButton: FiltersTopBarButtonUiModel = FiltersTopBarButtonUiModel(),
    val listStatus: OfferListStatusUiState = OfferListStatusUiState.Loading,
    val offers: List<OfferCardUiModel> = INITIAL_OFFERS,
    val dialog: OffersListDialogType? = null,
    val isErrorScreenStateVisible: Boolean = false,
    val isEmptyScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val lastMinuteItems: List<LastMinuteItemUiModel> = listOf(),
    val isLastMinuteCalendarVisible: Boolean = false,
) {

    /**
     * Each placeholder card has an empty image URL, so it renders the same image slot as a loaded
     * offer, giving three uniform cards.
     */
    companion object {

        // Placeholder offers shown while the list is loading
        internal val INITIAL_OFFERS: List<OfferCardUiModel> = listOf(
            OfferCardUiModel(
                imageUrl = "",
            ),
            OfferCardUiModel(
                imageUrl = "",
            ),
            OfferCardUiModel(
                imageUrl = "",
            ),
        )
    }
}
