/*
 * Swaps in the supplied your-offer model and leaves the participants, room and food sections and
 * all other state unchanged.
 */
package pl.valraren.feature.hotelcard.main

import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel

internal class YourOfferStateTransform(
    private val yourOfferUiModel: HotelCardYourOfferUiModel,
) : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) =
        state.copy(yourOfferUiModel = yourOfferUiModel)
}
