package pl.valraren.feature.common.travel.model

/**
 * Which leg of the trip a travel card or travel details screen shows.
 */
enum class TravelRouteType {
    DEPARTURE,
    RETURN,
}
