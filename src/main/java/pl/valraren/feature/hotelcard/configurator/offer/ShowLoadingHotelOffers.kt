/*
 * Reducer that puts the monthly section into loading, swapping the offers for INITIAL_OFFERS and
 * hiding any monthly screen state.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel.HotelOffersStatusUiModel

internal data object ShowLoadingHotelOffers : (HotelOfferConfiguratorViewState) -> HotelOfferConfiguratorViewState {
    /**
     * Continue stays visible but disabled until SelectHotelOffer enables it; the select bar is
     * shown whatever the start date.
     */
    override fun invoke(state: HotelOfferConfiguratorViewState): HotelOfferConfiguratorViewState = state.copy(
        monthlyOffers = state.monthlyOffers.copy(
            isSelectBarVisible = true,
            isScreenStateVisible = false,
            offers = HotelOfferConfiguratorViewState.INITIAL_OFFERS,
            offersStatus = HotelOffersStatusUiModel.Loading,
        ),
        isContinueButtonEnabled = false,
        isContinueButtonVisible = true
    )
}
