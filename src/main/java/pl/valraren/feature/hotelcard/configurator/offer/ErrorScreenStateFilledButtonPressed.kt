package pl.valraren.feature.hotelcard.configurator.offer

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Hides both error screen states (the monthly one and the full-screen one) before the retry, so
 * the loader shows over the content rather than over the error; the view model runs the retry.
 */
internal data object ErrorScreenStateFilledButtonPressed : (HotelOfferConfiguratorViewState) -> HotelOfferConfiguratorViewState {
    override fun invoke(state: HotelOfferConfiguratorViewState): HotelOfferConfiguratorViewState = state.copy(
        monthlyOffers = state.monthlyOffers.copy(
            isScreenStateVisible = false
        ),
        screenState = ScreenStateUiModel(),
        isScreenStateVisible = false
    )
}
