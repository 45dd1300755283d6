/*
 * Reducer that marks the monthly offer with the given code as chosen and enables the continue
 * button.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import pl.valraren.feature.hotelcard.configurator.offer.model.HotelOfferUiModel

internal data class SelectHotelOffer(
    private val offerCode: String
) : (HotelOfferConfiguratorViewState) -> HotelOfferConfiguratorViewState {
    /**
     * Each offer is rebuilt, so matching offers become selected and all others are cleared.
     */
    override fun invoke(state: HotelOfferConfiguratorViewState): HotelOfferConfiguratorViewState = state.copy(
        monthlyOffers = state.monthlyOffers.copy(
            offers = state.monthlyOffers.offers.map { offer: HotelOfferUiModel ->
                offer.copy(isSelected = offer.offerCode == offerCode)
            }
        ),
        isContinueButtonEnabled = true
    )
}
