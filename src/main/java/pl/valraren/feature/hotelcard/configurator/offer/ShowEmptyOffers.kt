/*
 * Reducer for a search that returned no offers: it moves the empty message from the full-screen
 * screen state into the monthly section, clears the offers and hides the continue button.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel.HotelOffersStatusUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

internal data class ShowEmptyOffers(
    private val hotelSearchState: HotelSearchState,
    private val viewModel: HotelOfferConfiguratorViewModel
) : (HotelOfferConfiguratorViewState) -> HotelOfferConfiguratorViewState {
    /**
     * Arguments read the incoming state, so state.screenState below is the old full-screen value,
     * not the reset one; a null start date hides the select bar.
     */
    override fun invoke(state: HotelOfferConfiguratorViewState): HotelOfferConfiguratorViewState = state.copy(
        screenState = ScreenStateUiModel(),
        monthlyOffers = state.monthlyOffers.copy(
            screenState = viewModel.hotelOfferConfiguratorMapper.mapToEmptyScreenStateUiModel(state.screenState),
            offersStatus = HotelOffersStatusUiModel.ContentLoaded,
            isScreenStateVisible = true,
            heading = viewModel.hotelOfferConfiguratorMapper.mapToMonthlyOffersHeading(hotelSearchState.startDate),
            isSelectBarVisible = hotelSearchState.startDate != null,
            isHeadingLoading = false,
            offers = emptyList()
        ),
        isContinueButtonEnabled = false,
        isContinueButtonVisible = false
    )
}
