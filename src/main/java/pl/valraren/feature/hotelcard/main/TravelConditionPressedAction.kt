/*
 * Callback bound to a single travel condition model; invoking it sends that model's url in a
 * TravelConditionPressed intent.
 */
package pl.valraren.feature.hotelcard.main

import pl.valraren.feature.hotelcard.main.model.TravelConditionUiModel

internal class TravelConditionPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
    private val travelConditionUiModel: TravelConditionUiModel,
) : () -> Unit {
    override fun invoke() {
        // The url is read from the held model at each call, not captured at construction.
        intent(HotelCardIntent.TravelConditionPressed(url = travelConditionUiModel.url))
    }
}
