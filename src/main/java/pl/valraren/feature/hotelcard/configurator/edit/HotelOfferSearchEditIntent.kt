/*
 * Closed set of user actions on the hotel offer search edit screen: pick events carry the newly
 * chosen values, while presses are data objects with no payload, so a `when` over them can be
 * exhaustive.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.navigation.result.arg.OccupancyArg

sealed class HotelOfferSearchEditIntent {

    data class ParticipantsPicked(val occupancies: List<OccupancyArg>) : HotelOfferSearchEditIntent()

    data class AirportPicked(val airportId: String?) : HotelOfferSearchEditIntent()

    data class SearchItemSelected(val item: SearchItemUiModel) : HotelOfferSearchEditIntent()

    data object SearchTryAgainPressed : HotelOfferSearchEditIntent()

    data object NavigateUpPressed : HotelOfferSearchEditIntent()

    data class StayLengthPicked(val durationFrom: Int, val durationTo: Int) : HotelOfferSearchEditIntent()

    data object SearchButtonPressed : HotelOfferSearchEditIntent()
}
