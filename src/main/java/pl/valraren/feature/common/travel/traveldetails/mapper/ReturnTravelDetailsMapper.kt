/*
 * Describes the return leg for the travel details screen: its heading, the route rows
 * FlightRouteMapper builds from the return segments, and the note under the route.
 */
package pl.valraren.feature.common.travel.traveldetails.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel

/**
 * The way back: the return segments of TravelCardFlightData.
 */
class ReturnTravelDetailsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val flightRouteMapper: FlightRouteMapper,
) : TravelDetailsMapper {

    /**
     * Resolved on every read.
     */
    override val title: String
        get() = stringResourceResolver.getString(R.string.travelCard_topNavbar_return_heading)

    override fun mapToFlightRoute(data: TravelCardFlightData): List<FlightRouteUiModel> =
        flightRouteMapper.mapToFlightRoute(data.returnFlightSegmentData)

    /**
     * Same note as the departure leg, read from the whole flight data.
     */
    override fun mapToTravelInfoLabel(data: TravelCardFlightData): String = data.unconfirmedFlightHours
}
