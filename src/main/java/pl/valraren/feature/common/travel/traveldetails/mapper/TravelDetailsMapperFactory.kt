/*
 * Picks the TravelDetailsMapper for a leg, letting one screen code path serve both departure and
 * return.
 */
package pl.valraren.feature.common.travel.traveldetails.mapper

import javax.inject.Inject
import pl.valraren.feature.common.travel.model.TravelRouteType

class TravelDetailsMapperFactory @Inject constructor(
    private val departureTravelDetailsMapper: DepartureTravelDetailsMapper,
    private val returnTravelDetailsMapper: ReturnTravelDetailsMapper,
) {

    fun getMapper(travelRouteType: TravelRouteType): TravelDetailsMapper {
        // The when is exhaustive over the enum, so a new route type will not compile until it is
        // mapped here.
        return when (travelRouteType) {
            TravelRouteType.DEPARTURE -> departureTravelDetailsMapper
            TravelRouteType.RETURN -> returnTravelDetailsMapper
        }
    }
}
