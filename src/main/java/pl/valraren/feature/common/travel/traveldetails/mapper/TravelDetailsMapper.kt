package pl.valraren.feature.common.travel.traveldetails.mapper

import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel

/**
 * Maps one leg of the trip to the travel details screen: its title, the flight route and the note
 * shown under it.
 */
interface TravelDetailsMapper {
    val title: String
    fun mapToFlightRoute(data: TravelCardFlightData): List<FlightRouteUiModel>
    fun mapToTravelInfoLabel(data: TravelCardFlightData): String
}
