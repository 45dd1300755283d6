/*
 * Hands out the direction-specific TravelCardMapper for a route type. Both mappers are injected
 * once, so every call for the same type returns the same instance.
 */
package pl.valraren.feature.common.travel.travelcard.mapper

import javax.inject.Inject
import pl.valraren.feature.common.travel.model.TravelRouteType

class TravelCardMapperFactory @Inject constructor(
    private val departureTravelCardMapper: DepartureTravelCardMapper,
    private val returnTravelCardMapper: ReturnTravelCardMapper
) {

    fun getMapper(travelRouteType: TravelRouteType): TravelCardMapper {
        return when (travelRouteType) {
            TravelRouteType.DEPARTURE -> departureTravelCardMapper
            TravelRouteType.RETURN -> returnTravelCardMapper
        }
    }
}
