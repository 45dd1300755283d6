/*
 * Replaces the travel conditions model with a new one whose loading-state button is hidden. Any
 * other fields of that model take their defaults rather than keeping their earlier values.
 */
package pl.valraren.feature.hotelcard.main

import pl.valraren.feature.hotelcard.main.model.HotelCardTravelConditionsUiModel

internal object TravelConditionsFailedStateTransform : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) =
        state.copy(travelConditionsUiModel = HotelCardTravelConditionsUiModel(
            isLoadingStateButtonVisible = false,
        ))
}
