/*
 * Replaces the your-offer model with the supplied one. It hides the participants-and-dates and
 * room-and-food sections by swapping in new hidden instances. Unlike the hotel details transform,
 * it leaves the loading and screen-state flags untouched.
 */
package pl.valraren.feature.hotelcard.main

import pl.valraren.feature.hotelcard.main.model.HotelCardParticipantsAndDatesUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardRoomAndFoodUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel

internal class OfferPriceDetailsFailedStateTransform(private val yourOfferUiModel: HotelCardYourOfferUiModel,) :
    (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) =
        state.copy(
            yourOfferUiModel = yourOfferUiModel,
            participantsAndDatesUiModel = HotelCardParticipantsAndDatesUiModel(
                isSectionVisible = false
            ),
            roomAndFoodUiModel = HotelCardRoomAndFoodUiModel(isSectionVisible = false),
        )
}
