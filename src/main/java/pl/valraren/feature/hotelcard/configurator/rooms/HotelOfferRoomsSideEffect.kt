/*
 * One-off effects for the rooms screen, visible only in this module, whose only case shows an
 * error message.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal sealed class HotelOfferRoomsSideEffect {

    @StabilityInferred(parameters = 1)
    data class ShowErrorSnackBar(val message: String) : HotelOfferRoomsSideEffect()
}
