package pl.valraren.feature.hotelcard.configurator.offer

/**
 * Only raises the load flag; whatever watches shouldLoadHotelOffers must run the retry.
 */
internal data object ErrorScreenStateFilledButtonPressed : (HotelOfferConfiguratorViewState) -> HotelOfferConfiguratorViewState {
    override fun invoke(state: HotelOfferConfiguratorViewState): HotelOfferConfiguratorViewState = state.copy(
        monthlyOffers = state.monthlyOffers.copy(
            shouldLoadHotelOffers = true
        )
    )
}
